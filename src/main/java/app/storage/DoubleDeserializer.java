/*
 * Parses stored text as a Double; non-numeric text throws NumberFormatException, and null fails
 * the parameter check.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

final class DoubleDeserializer implements Deserializer {

	@Override
	public Double deserialize(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return Double.parseDouble(value);
	}
}

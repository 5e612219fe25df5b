/*
 * Parses stored text as an Integer; text that is not a base-10 int, including text with
 * surrounding spaces, throws NumberFormatException.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

final class IntegerDeserializer implements Deserializer {

	@Override
	public Integer deserialize(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return Integer.parseInt(value);
	}
}

package app.storage;

import kotlin.jvm.internal.Intrinsics;

final class StringDeserializer implements Deserializer {

	@Override
	public String deserialize(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		// Stored text is the value itself.
		return value;
	}
}

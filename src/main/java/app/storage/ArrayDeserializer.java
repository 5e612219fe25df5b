package app.storage;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

final class ArrayDeserializer implements Deserializer {

	@Override
	public Object[] deserialize(String value) {
		try {
			Intrinsics.checkNotNullParameter(value, "value");
			// Reads JSON array text back as an array holding the array's elements in order.
			JSONArray array = new JSONArray(value);
			Object[] result = new Object[array.length()];
			for (int i = 0; i < result.length; i++) {
				result[i] = array.get(i);
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows checked exceptions without wrapping them
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

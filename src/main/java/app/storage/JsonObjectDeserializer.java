/*
 * Parses stored text into a JSONObject; malformed text surfaces as the original JSONException, and
 * the null check's exception is rethrown the same way because it sits inside the try.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

final class JsonObjectDeserializer implements Deserializer {

	@Override
	public JSONObject deserialize(String value) {
		try {
			Intrinsics.checkNotNullParameter(value, "value");
			return new JSONObject(value);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows checked exceptions without wrapping them
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

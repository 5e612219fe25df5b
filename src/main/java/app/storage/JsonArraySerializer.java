/*
 * Serializes a collection or an array as JSON array text.
 */
package app.storage;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

final class JsonArraySerializer implements Serializer {

	@Override
	public String serialize(Object targetObject) {
		try {
			// Collections go through the collection constructor; anything else goes through the
			// Object constructor, which throws JSONException when the value is not an array, and
			// that exception is rethrown as is.
			String serialized = (targetObject instanceof Collection
					? new JSONArray((Collection<?>) targetObject)
					: new JSONArray(targetObject)).toString();
			Intrinsics.checkNotNullExpressionValue(serialized, "JSONArray(value).toString()");
			return serialized;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows checked exceptions without wrapping them
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Serializes with String.valueOf, so null becomes the text "null".
 */
package app.storage;

final class ToStringSerializer implements Serializer {
	public ToStringSerializer() {
	}

	@Override
	public String serialize(Object targetObject) {
		return String.valueOf(targetObject);
	}
}

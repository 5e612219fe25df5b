/*
 * Stores the value's String.valueOf text and reads it back as a JSONArray.
 */
package app.storage;

final class JsonArrayStringType extends SerializedValueType {
	public JsonArrayStringType() {
		super(new ToStringSerializer(), new JsonArrayDeserializer());
	}
}

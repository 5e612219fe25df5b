/*
 * Writes values as JSON array text and reads them back through ListDeserializer.
 */
package app.storage;

final class JsonArrayListType extends SerializedValueType {
	public JsonArrayListType() {
		super(new JsonArraySerializer(), new ListDeserializer());
	}
}

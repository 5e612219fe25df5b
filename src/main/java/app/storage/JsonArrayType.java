/*
 * Writes values as JSON array text and reads them back through ArrayDeserializer.
 */
package app.storage;

final class JsonArrayType extends SerializedValueType {
	public JsonArrayType() {
		super(new JsonArraySerializer(), new ArrayDeserializer());
	}
}

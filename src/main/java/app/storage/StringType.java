/*
 * Stores values as String.valueOf text and reads them back through StringDeserializer.
 */
package app.storage;

final class StringType extends SerializedValueType {
	public StringType() {
		super(new ToStringSerializer(), new StringDeserializer());
	}
}

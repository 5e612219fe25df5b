/*
 * Doubles are stored as their String.valueOf text and read back with Double.parseDouble.
 */
package app.storage;

final class DoubleType extends SerializedValueType {
	public DoubleType() {
		super(new ToStringSerializer(), new DoubleDeserializer());
	}
}

/*
 * Integers are stored as their String.valueOf text and read back with Integer.parseInt.
 */
package app.storage;

final class IntegerType extends SerializedValueType {
	public IntegerType() {
		super(new ToStringSerializer(), new IntegerDeserializer());
	}
}

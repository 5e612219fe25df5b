/*
 * Pairs the serializer and deserializer used to store one kind of value.
 */
package app.storage;

public interface ValueType {

	Serializer serializer();

	Deserializer deserializer();
}

/*
 * Turns a stored string back into a value of an implementation-chosen type.
 */
package app.storage;

public interface Deserializer {

	Object deserialize(String value);
}

/*
 * Turns a value into the string form that gets stored.
 */
package app.storage;

public interface Serializer {

	String serialize(Object targetObject);
}

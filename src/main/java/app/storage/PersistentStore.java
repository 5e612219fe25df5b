/*
 * Typed key-value storage with an optional Expiry per write, readable back as strings, a map of
 * all entries, or the key list.
 */
package app.storage;

import kotlin.coroutines.Continuation;

import environment.EnvironmentGateway;

import java.util.List;
import java.util.Map;

public interface PersistentStore extends EnvironmentGateway {

	String getString(String key);

	void putString(String key, String value, Expiry expiry);

	void putStringArray(String key, String[] value, Expiry expiry);

	void putBoolean(String key, boolean value, Expiry expiry);

	void putInt(String key, int value, Expiry expiry);

	void putDouble(String key, double value, Expiry expiry);

	void putLong(String key, long value, Expiry expiry);

	void remove(String key);

	Map getAllEntries();

	List keys();

	abstract class DefaultImpls {
		/**
		 * Accepts a Continuation but ignores it and returns getAllEntries() synchronously.
		 */
		public static Object getAllEntries(PersistentStore $this, Continuation $completion) {
			return $this.getAllEntries();
		}
	}
}

/*
 * Contract for a cache that stores values and lists, reads, removes and clears them by key.
 */
package app.storage;

import java.util.List;
import java.util.Map;

public interface Cache {

	void put(Object value);

	List keys();

	void remove(Object key);

	Object get(Object key);

	int size();

	Map getAll();

	void clear();
}

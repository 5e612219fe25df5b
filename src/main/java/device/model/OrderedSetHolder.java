/*
 * Serializable wrapper around a mutable set that keeps its items in insertion order.
 */
package device.model;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public final class OrderedSetHolder implements Serializable {

	public final Set getItems() {
		return items;
	}

	private final Set items = new LinkedHashSet();
}

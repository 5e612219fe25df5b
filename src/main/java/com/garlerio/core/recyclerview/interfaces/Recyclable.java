package com.garlerio.core.recyclerview.interfaces;

/**
 * Marks an item that XRecyclerView lists and recycles.
 */
public interface Recyclable {
}

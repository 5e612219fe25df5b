package queue;

import xf.c_2;

/**
 * An {@link IndexedQueue} that also implements {@link c_2}.
 */
public interface ExtendedIndexedQueue extends IndexedQueue, c_2 { }

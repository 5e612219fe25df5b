package queue;

import dd.c_2;

/**
 * An {@link IndexedQueue} that also implements {@link c_2}.
 */
public interface SizedQueue  extends IndexedQueue, c_2 { }

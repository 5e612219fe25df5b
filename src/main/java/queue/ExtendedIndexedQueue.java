package queue;

import org.reactivestreams.Subscription;

/**
 * An {@link IndexedQueue} that also implements {@link Subscription}.
 */
public interface ExtendedIndexedQueue extends IndexedQueue, Subscription { }

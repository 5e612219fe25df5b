package queue;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An {@link IndexedQueue} that also implements {@link Disposable}.
 */
public interface SizedQueue  extends IndexedQueue, Disposable { }

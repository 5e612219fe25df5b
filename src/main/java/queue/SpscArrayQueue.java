/*
 * Single-producer, single-consumer ring buffer held in an AtomicReferenceArray whose length is the
 * capacity rounded up to a power of two, so masking turns a running index into a slot. offer fills
 * the slot at producerIndex and poll empties the slot at consumerIndex. A null slot means empty,
 * which is why null elements are rejected. Ordered lazySet writes publish each element before its
 * index.
 */
package queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.rxjava3.internal.util.Pow2;

/**
 * An array-backed queue meant for one thread offering elements
 * and one thread polling them.
 */
public final class SpscArrayQueue extends AtomicReferenceArray implements PollableQueue {
    private static final Integer maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    final int mask;
    long producerLimit;
    final AtomicLong producerIndex;
    final AtomicLong consumerIndex;
    final int lookAheadStep;

    public SpscArrayQueue(final int capacity) {
        super(Pow2.roundToPowerOfTwo(capacity));
        mask = length() - 1;
        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        // Example: capacity 1000 gives 1024 slots, mask 1023 and a lookAheadStep of min(250, 4096)
        // = 250.
        lookAheadStep = Math.min((capacity / 4), maxLookAheadStep);
    }

    @Override
    public boolean offer(final Object e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        final int mask = this.mask;
        long pIndex = producerIndex.get();
        final int offset = calcWrappedOffset(pIndex, mask);

        // Look ahead so the slot check is not needed on every offer
        if (pIndex >= producerLimit) {
            // If the slot lookAheadStep ahead is free, every slot before it is free too, because
            // the consumer empties slots in order, so offers below producerLimit skip the check.
            // Otherwise only the current slot is checked, and an occupied one means the queue is
            // full.
            long lookAheadElementOffset = pIndex + lookAheadStep;

            if (null == lvElement(calcWrappedOffset(lookAheadElementOffset, mask))) {
                producerLimit = lookAheadElementOffset;
            } else if (null != lvElement(offset)) {
                return false;
            }
        }

        lazySetElement(offset, e);
        lazySetProducerIndex(pIndex + 1L);
        return true;
    }

    int calcWrappedOffset(final long index, final int mask) {
        return (int) index & mask;
    }

    @Override
    public Object poll() {
        final long cIndex = consumerIndex.get();
        final int offset = calcElementOffset(cIndex);

        final Object e = lvElement(offset);
        if (null == e) return null;

        lazySetConsumerIndex(cIndex + 1L);
        lazySetElement(offset, null);

        return e;
    }

    int calcElementOffset(final long index) {
        return (int) index & mask;
    }

    Object lvElement(final int offset) {
        return get(offset);
    }

    @Override
    public void clear() {

        // Keeps polling until a poll finds nothing and the two indices match.
        while (null != poll() || !isEmpty()) {
            continue;
        }
    }

    void lazySetConsumerIndex(final long newIndex) {
        consumerIndex.lazySet(newIndex);
    }

    void lazySetElement(final int offset, final Object id) {
        lazySet(offset, id);
    }

    void lazySetProducerIndex(final long newIndex) {
        producerIndex.lazySet(newIndex);
    }

    @Override
    public boolean isEmpty() {
        return (producerIndex.get() == consumerIndex.get());
    }
}

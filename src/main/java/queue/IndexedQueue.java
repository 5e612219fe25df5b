package queue;

/**
 * A {@link BasicQueue} with an additional int-valued operation.
 */
public interface IndexedQueue extends BasicQueue {

    /**
     * @param index The int argument of the operation
     * @return The int result of the operation
     */
    int elementAt(int index);
}

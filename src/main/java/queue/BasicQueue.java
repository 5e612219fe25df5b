package queue;

/**
 * A very basic queue that allows offering, polling and clearing of elements.
 */
public interface BasicQueue {

    /**
     * Clears all elements from the queue.
     */
    void clear();

    /**
     * Checks to see if the queue is empty
     *
     * @return true if empty. false otherwise
     */
    boolean isEmpty();

    /**
     * Adds an element to the queue.
     *
     * @param source The element to add to the queue
     * @return `true` if the source was added to the queue. Otherwise, `false`
     */
    boolean offer(Object source);

    /**
     * Return and remove an element from the queue
     *
     * @return Element at the head of the queue.
     */
    Object poll();
}

package queue;

/**
 * A basic queue that allows pollable access.
 */
public interface PollableQueue extends BasicQueue {

    /**
     * Return and remove an element from the queue
     *
     * @return Element at the head of the queue. If this queue is empty, then null is returned.
     */
    @Override
    Object poll();
}

package queue;

import io.reactivex.rxjava3.core.FlowableSubscriber;

/**
 * An extension of {@link FlowableSubscriber} with a boolean check on a single element.
 */
public interface ElementCollection extends FlowableSubscriber {

    /**
     * Performs the check for the given element.
     *
     * @param value The element to check
     * @return the result of the check
     */
    boolean containsElement(Object value);
}

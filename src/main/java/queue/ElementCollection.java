package queue;

import cd.k_2;

/**
 * An extension of {@link k_2} with a boolean check on a single element.
 */
public interface ElementCollection extends k_2 {

    /**
     * Performs the check for the given element.
     *
     * @param value The element to check
     * @return the result of the check
     */
    boolean containsElement(Object value);
}

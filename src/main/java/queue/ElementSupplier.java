package queue;

import fd.h_2;

/**
 * An extension of {@link h_2} that redeclares {@link #get()}.
 */
public interface ElementSupplier extends h_2 {

    /**
     * Gets an object.
     * @return an object
     */
    @Override
    Object get();
}

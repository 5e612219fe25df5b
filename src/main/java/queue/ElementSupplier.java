package queue;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * An extension of {@link Supplier} that redeclares {@link #get()}.
 */
public interface ElementSupplier extends Supplier {

    /**
     * Gets an object.
     * @return an object
     */
    @Override
    Object get();
}

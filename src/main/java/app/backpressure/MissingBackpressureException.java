/*
 * Defines an unchecked exception signalling that a value could not be emitted because nothing had
 * requested it, with a factory supplying the standard message.
 */
package app.backpressure;

import org.jetbrains.annotations.NotNull;

public final class MissingBackpressureException extends RuntimeException {
    public MissingBackpressureException(String message) {
        super(message);
    }

    @NotNull
    public static MissingBackpressureException create() {
        return new MissingBackpressureException("Could not emit value due to lack of requests");
    }
}

/*
 * Defines an unchecked exception for a queue overflow, with a default message and a constructor
 * taking a custom one.
 */
package app.backpressure;

public final class QueueOverflowException extends RuntimeException {
    public QueueOverflowException() {
        this("Queue overflow due to illegal concurrent onNext calls or a bug in an operator");
    }

    public QueueOverflowException(String message) {
        super(message);
    }
}

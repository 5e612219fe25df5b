package app.playservices;

import com.google.android.gms.common.api.Status;

/**
 * The base class for {@link Status}-based exceptions.
 */
public abstract class StatusException extends Exception {
    /**
     * Creates a new {@link StatusException} instance.
     *
     * @param status The status.
     */
    public StatusException(Status status) {
        // The message joins b() and c() with ": "; when c() returns null the message ends in ": "
        // with nothing after it.
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }


    protected final Status status;
}

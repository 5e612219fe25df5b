package app.smarthome.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseException extends Exception {
    // Arguments whose bit is set in mask fall back to null
    public BaseException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // The bits differ from the other exceptions here. Bit 1 drops the message and bit 2 drops
        // the cause, so mask 3 drops both.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}

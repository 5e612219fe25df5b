package app.smarthome.domain;

import collections.h_2;
import collections.o_2;

/**
 * ErrorMapper always creates these with mask 6. Message and cause are therefore null and only the
 * SessionErrorType remains.
 */
public final class AuthException extends Exception {
    private final AuthException.SessionErrorType type;

    // Arguments whose bit is set in mask fall back to null
    public AuthException(AuthException.SessionErrorType type, String message, Throwable cause, int  mask, h_2  marker) {
        this(type, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : cause);
    }

    public AuthException(AuthException.SessionErrorType type, String message, Throwable cause) {
        super(message, cause);
        o_2.g(type, "type");
        this.type = type;
    }

    public final AuthException.SessionErrorType getType() {
        return this.type;
    }

    public static enum SessionErrorType {
        NO_SESSION_FOUND,
        INVALID_SESSION,
        INVALID_USER,
        USERNAME_OR_PASSWORD_WRONG,
        NO_CONFIGURATION_RIGHTS;
    }
}

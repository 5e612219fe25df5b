/*
 * Checked exception that tags a session or login failure with a required SessionErrorType, which
 * callers read through getType. ErrorMapper builds INVALID_SESSION and INVALID_USER from API
 * codes.
 */
package app.smarthome.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthException extends Exception {
    private final AuthException.SessionErrorType type;

    // Arguments whose bit is set in mask fall back to null
    public AuthException(AuthException.SessionErrorType type, String message, Throwable cause, int  mask, DefaultConstructorMarker  marker) {
        // With mask 6, which ErrorMapper passes, both message and cause become null, leaving only
        // the type.
        this(type, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : cause);
    }

    public AuthException(AuthException.SessionErrorType type, String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(type, "type");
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

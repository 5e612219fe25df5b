/*
 * Checked exception that marks a network failure with a required ConnectionErrorType; ErrorMapper
 * uses NO_CONNECTION in toUserError and NO_CONNECTION_TO_HOME_NETWORK in toAppError.
 */
package app.smarthome.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionException extends Exception {
   private final ConnectionErrorType type;

   public ConnectionException(ConnectionErrorType type, String message, Throwable cause) {
      super(message, cause);
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
   }

   // Arguments whose bit is set in mask fall back to null
   public ConnectionException(ConnectionErrorType type, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
      // ErrorMapper passes mask 2, so the message becomes null while the original error is kept as
      // cause.
      this(type, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : cause);
   }

   public final ConnectionErrorType getType() {
      return this.type;
   }

   public static enum ConnectionErrorType {
      NO_CONNECTION,
      NO_CONNECTION_TO_HOME_NETWORK;
   }
}

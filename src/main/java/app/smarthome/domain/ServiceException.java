/*
 * Checked exception for service-level failures with a required ServiceErrorType. ErrorMapper uses
 * it for unmapped errors and for API code 400 when dslUser is set.
 */
package app.smarthome.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceException extends Exception {
   private final ServiceErrorType type;

   public ServiceException(ServiceErrorType type, String message, Throwable cause) {
      super(message, cause);
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
   }

   // Arguments whose bit is set in mask fall back to null
   public ServiceException(ServiceErrorType type, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
      // ErrorMapper passes mask 2, keeping the cause but nulling the message.
      this(type, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : cause);
   }

   public final ServiceErrorType getType() {
      return this.type;
   }

   public static enum ServiceErrorType {
      NO_1_AND_1_DSL_USER,
      UNKNOWN_REASON;
   }
}

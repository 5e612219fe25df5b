package app.smarthome.domain;

import collections.h_2;
import collections.o_2;

/**
 * ErrorMapper creates these with mask 2, which drops the message but keeps the cause. Only the
 * type and cause carry information.
 */
public final class ServiceException extends Exception {
   private final ServiceErrorType type;

   public ServiceException(ServiceErrorType type, String message, Throwable cause) {
      super(message, cause);
      o_2.g(type, "type");
      this.type = type;
   }

   // Arguments whose bit is set in mask fall back to null
   public ServiceException(ServiceErrorType type, String message, Throwable cause, int mask, h_2 marker) {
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

/*
 * Checked exception ErrorMapper raises for API code 999, keeping message and cause.
 */
package app.smarthome.domain;

public final class InternalErrorException extends Exception {
   public InternalErrorException(String message, Throwable cause) {
      super(message, cause);
   }
}

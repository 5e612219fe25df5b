/*
 * Checked exception ErrorMapper raises for API code 835, with the description.
 */
package app.smarthome.domain;

public final class ApiCodeException extends Exception {
   public ApiCodeException(String message, Throwable cause) {
      super(message, cause);
   }
}

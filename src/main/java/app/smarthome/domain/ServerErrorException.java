/*
 * Checked exception for any other API code, carrying the API description.
 */
package app.smarthome.domain;

public final class ServerErrorException extends Exception {
   public ServerErrorException(String message, Throwable cause) {
      super(message, cause);
   }
}

/*
 * Returns the fully qualified class name of the registration dialog view model.
 */
package app.registration;

public abstract class RegistrationViewModelName {
   public static String getViewModelName() {
      return "com.garlerio.smarthome.ui.registration.DeviceRegistrationDialogViewModel";
   }
}

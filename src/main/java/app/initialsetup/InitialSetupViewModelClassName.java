/*
 * Supplies the fully qualified name of the setup view model class as a fixed string.
 */
package app.initialsetup;

public abstract class InitialSetupViewModelClassName {
   public static String getViewModelClassName() {
      return "com.garlerio.smarthome.ui.initialsetup.InitialSetupViewModel";
   }
}

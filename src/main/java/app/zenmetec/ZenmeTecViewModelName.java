/*
 * Returns the scan view model's fully qualified class name as a fixed string.
 */
package app.zenmetec;

public abstract class ZenmeTecViewModelName {
   public static String getViewModelClassName() {
      return "com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel";
   }
}

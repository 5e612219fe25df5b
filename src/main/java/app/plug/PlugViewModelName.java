/*
 * Returns the fully qualified class name of the plug view model.
 */
package app.plug;

public abstract class PlugViewModelName {
   public static String getViewModelName() {
      return "com.garlerio.smarthome.ui.device.plug.PlugViewModel";
   }
}

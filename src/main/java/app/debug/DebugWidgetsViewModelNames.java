/*
 * Supplies the fully qualified class name of the debug widgets view model as a fixed string.
 */
package app.debug;

public abstract class DebugWidgetsViewModelNames {
  public static String viewModelClassName() {
    return "com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsViewModel";
  }
}

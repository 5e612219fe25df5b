/*
 * Returns the debug view model's fully qualified class name as a fixed string.
 */
package debug.ui;

public abstract class DebugViewModelNames {
    public static String getViewModelClassName() {
        return "com.garlerio.smarthome.ui.debug.DebugViewModel";
    }
}

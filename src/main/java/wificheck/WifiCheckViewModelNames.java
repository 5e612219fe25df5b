/*
 * Returns the same fixed, fully qualified class name string on every call.
 */
package wificheck;

public abstract class WifiCheckViewModelNames {
    public static String getViewModelClassName() {
        return "com.garlerio.smarthome.ui.initialsetup.wificheck.WifiCheckViewModel";
    }
}

/*
 * Returns DeviceViewModel's fully qualified class name as a constant string, which
 * DeviceViewModelResolver returns after a non-null check.
 */
package app.device.navigation;

public abstract class DeviceViewModelClassName {
    public static String getClassName() {
        return "com.garlerio.smarthome.ui.device.unknown.DeviceViewModel";
    }
}

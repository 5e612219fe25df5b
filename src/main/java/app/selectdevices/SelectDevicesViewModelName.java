/*
 * Provides the fully qualified view model class name as a constant.
 */
package app.selectdevices;

public abstract class SelectDevicesViewModelName {
    public static String getViewModelName() {
        return "com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesViewModel";
    }
}

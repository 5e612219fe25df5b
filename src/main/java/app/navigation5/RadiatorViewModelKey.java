/*
 * Supplies the radiator view model's fully qualified class name as a fixed string.
 */
package app.navigation5;

public abstract class RadiatorViewModelKey {
    public static String getViewModelClassName() {
        return "com.garlerio.smarthome.ui.device.radiator.RadiatorViewModel";
    }
}

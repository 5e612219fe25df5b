/*
 * Supplies the fully qualified icon picker ViewModel class name as a string.
 */
package app.ui.iconpicker;

public abstract class IconPickerViewModelName {
    public static String getViewModelName()
    {
        return "com.garlerio.smarthome.ui.device.icon.IconPickerViewModel";
    }

}

/*
 * Supplies the fully qualified class name of the device edit view model as a fixed string.
 */
package app.device.edit;

public abstract class EditDeviceViewModelName {
  public static String viewModelName() {
    return "com.garlerio.smarthome.ui.device.edit.device.EditDeviceViewModel";
  }
}

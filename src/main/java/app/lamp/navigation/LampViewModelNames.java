/*
 * Supplies the lamp view model's fully qualified class name as a constant.
 */
package app.lamp.navigation;

public abstract class LampViewModelNames {
  public static String lampViewModelClassName() {
    String className = "com.garlerio.smarthome.ui.device.lamp.LampViewModel";

    return className;
  }
}

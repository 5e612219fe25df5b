package app.navigation2;

/**
 * Holds the fully qualified class name of the button view model.
 */
public abstract class ButtonViewModelName {
  /**
   * This string must follow the view model class if it is renamed or moved.
   */
  public static String getClassName() {
    return "com.garlerio.smarthome.ui.device.button.ButtonViewModel";
  }
}

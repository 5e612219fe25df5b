package app.settings.di;

/**
 * Provides the class name of the settings view model.
 */
public abstract class SettingsViewModelName {
  public static String getViewModelClassName() {
    // The name is used as a key and must match the view model's fully qualified class name
    // exactly.
    return "com.garlerio.smarthome.ui.settings.SettingsViewModel";
  }
}

package app.settings.di;

/**
 * Provides the class name of the settings view model, checked for null.
 */
public abstract class SettingsViewModelKey implements javax.inject.Provider {
  public static String viewModelKey() {
    // Returns the same string as SettingsViewModelName, so the two keys cannot drift apart.
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(SettingsViewModelName.getViewModelClassName());
  }
}

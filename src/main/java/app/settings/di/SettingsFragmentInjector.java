package app.settings.di;

import com.garlerio.smarthome.ui.settings.SettingsFragment;

/**
 * Injects members into a SettingsFragment.
 */
public interface SettingsFragmentInjector {
  /**
   * Called once from inject() to fill the fragment's injected fields.
   */
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

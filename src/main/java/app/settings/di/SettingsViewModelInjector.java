/*
 * Writes a PageTracker straight into a settings fragment's tracker field.
 */
package app.settings.di;

import app.navigation3.PageTracker;

import com.garlerio.smarthome.ui.settings.SettingsFragment;

/**
 * Sets the tracker of a SettingsFragment.
 */
public abstract class SettingsViewModelInjector {
  public static void setViewModel(SettingsFragment instance, PageTracker tracker) {
    // Assigns directly, replacing any tracker the fragment already held.
    instance.tracker = tracker;
  }
}

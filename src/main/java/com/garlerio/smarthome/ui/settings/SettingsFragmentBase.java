/*
 * Binds the settings screen layout to SettingsViewModel by passing the layout resource and the
 * view model's Kotlin class to the base binding fragment.
 */
package com.garlerio.smarthome.ui.settings;

import app.ui.base.BaseBindingFragment;
import com.garlerio.smarthome.R;
import kotlin.jvm.internal.Reflection;

public abstract class SettingsFragmentBase extends BaseBindingFragment {
   public SettingsFragmentBase() {
      super(R.layout.fragment_settings, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), true, false, 8, null);
   }
}

package com.garlerio.smarthome.ui.settings;

import app.ui.base.BaseBindingFragment;
import com.garlerio.smarthome.R;
import collections.c0_2;

/**
 * Base fragment that ties the fragment_settings layout to SettingsViewModel.
 */
public abstract class SettingsFragmentBase extends BaseBindingFragment {
   public SettingsFragmentBase() {
      super(R.layout.fragment_settings, c0_2.b(SettingsViewModel.class), true, false, 8, null);
   }
}

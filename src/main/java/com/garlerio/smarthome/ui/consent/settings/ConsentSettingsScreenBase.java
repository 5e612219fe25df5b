/*
 * Base fragment that has BaseBindingFragment inflate fragment_consent_settings and supply a
 * ConsentSettingsViewModel, which ConsentSettingsFragment casts getViewModel to.
 */
package com.garlerio.smarthome.ui.consent.settings;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class ConsentSettingsScreenBase extends BaseBindingFragment {
    public ConsentSettingsScreenBase() {
        super(R.layout.fragment_consent_settings, Reflection.getOrCreateKotlinClass(ConsentSettingsViewModel.class), false, false, 12, null);
    }
}

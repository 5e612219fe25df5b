/*
 * Base fragment that tells BaseBindingFragment to inflate fragment_consent_settings_detail and to
 * supply a ConsentSettingsDetailViewModel, which is the type the detail fragment casts
 * getViewModel to.
 */
package com.garlerio.smarthome.ui.consent.settings;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class ConsentSettingsDetailScreenBase extends BaseBindingFragment {
    public ConsentSettingsDetailScreenBase() {
        super(R.layout.fragment_consent_settings_detail, Reflection.getOrCreateKotlinClass(ConsentSettingsDetailViewModel.class), false, false, 12, null);
    }
}

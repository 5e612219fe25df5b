/*
 * Binds the fragment_device_button layout to ButtonViewModel through BaseBindingFragment, passing
 * false for both of its flags.
 */
package com.garlerio.smarthome.ui.device.button;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

import com.garlerio.smarthome.R;

public abstract class ButtonFragmentBase extends BaseBindingFragment {
    public ButtonFragmentBase() {
        super(R.layout.fragment_device_button, Reflection.getOrCreateKotlinClass(ButtonViewModel.class), false, false, 12, null);
    }
}

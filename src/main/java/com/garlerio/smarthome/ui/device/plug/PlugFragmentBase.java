/*
 * Ties the fragment_device_plug layout to the PlugViewModel class through the binding fragment
 * base constructor; its remaining arguments are fixed.
 */
package com.garlerio.smarthome.ui.device.plug;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class PlugFragmentBase extends BaseBindingFragment {
    public PlugFragmentBase() {
        super(R.layout.fragment_device_plug, Reflection.getOrCreateKotlinClass(PlugViewModel.class), false, false, 12,
                null);
    }
}

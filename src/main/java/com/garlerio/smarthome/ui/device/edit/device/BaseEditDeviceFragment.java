/*
 * Hands the edit-device layout and view model class to the binding base class.
 */
package com.garlerio.smarthome.ui.device.edit.device;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

/**
 * Binds the fragment_edit_device layout to an EditDeviceViewModel.
 */
public abstract class BaseEditDeviceFragment extends BaseBindingFragment {
    public BaseEditDeviceFragment() {
        // Mask 12 keeps both flags at the base defaults.
        super(R.layout.fragment_edit_device, Reflection.getOrCreateKotlinClass(EditDeviceViewModel.class), false, false, 12, null);
    }
}

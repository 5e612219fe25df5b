/*
 * Base binding fragment for the lamp detail screen, inflating fragment_device_lamp with
 * LampViewModel as its view model.
 */
package com.garlerio.smarthome.ui.device.lamp;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class LampBaseFragment extends BaseBindingFragment {
    public LampBaseFragment() {
        super(R.layout.fragment_device_lamp, Reflection.getOrCreateKotlinClass(LampViewModel.class), false, false, 12, null);
    }
}

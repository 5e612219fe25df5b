/*
 * Base for the select-devices screen: it binds the fragment_select_devices layout and asks the
 * base class for a SelectDevicesViewModel.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class SelectDevicesBaseFragment extends BaseBindingFragment {
    public SelectDevicesBaseFragment() {
        super(R.layout.fragment_select_devices, Reflection.getOrCreateKotlinClass(SelectDevicesViewModel.class), false, false, 12, null);
    }
}

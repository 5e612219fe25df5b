/*
 * Abstract base fragment that hands the select-floor layout and the SelectFloorViewModel class to
 * BaseBindingFragment.
 */
package com.garlerio.smarthome.ui.floorplan.select.floor;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

public abstract class SelectFloorBase extends BaseBindingFragment {
    public SelectFloorBase() {
        super(com.garlerio.smarthome.R.layout.fragment_select_floor, Reflection.getOrCreateKotlinClass(SelectFloorViewModel.class), false, false, 12, null);
    }
}

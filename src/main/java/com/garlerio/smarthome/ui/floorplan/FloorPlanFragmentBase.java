/*
 * Supplies the floor plan screen's layout and view model class to the binding fragment base,
 * together with fixed flags.
 */
package com.garlerio.smarthome.ui.floorplan;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

import com.garlerio.smarthome.R;

public abstract class FloorPlanFragmentBase extends BaseBindingFragment {
    public FloorPlanFragmentBase() {
        super(R.layout.fragment_floor_plan, Reflection.getOrCreateKotlinClass(FloorPlanViewModel.class), true, false, 8, null);
    }
}

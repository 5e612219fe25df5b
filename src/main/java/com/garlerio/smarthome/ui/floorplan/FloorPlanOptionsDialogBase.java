/*
 * Supplies the room options dialog's layout and view model class, shown as a bottom sheet, with
 * one fixed flag passed through.
 */
package com.garlerio.smarthome.ui.floorplan;

import base.BaseDialog;

import kotlin.jvm.internal.Reflection;

import com.garlerio.smarthome.R;

public abstract class FloorPlanOptionsDialogBase extends BaseDialog {
    public FloorPlanOptionsDialogBase() {
        super(R.layout.dialog_floor_plan_options, Reflection.getOrCreateKotlinClass(FloorPlanOptionsViewModel.class),
                BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

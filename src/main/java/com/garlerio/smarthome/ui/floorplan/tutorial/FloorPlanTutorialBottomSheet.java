/*
 * Abstract base for the tutorial bottom sheet: its constructor hands BaseDialog the tutorial
 * dialog layout, the FloorPlanTutorialDialogViewModel class and bottom-sheet presentation.
 */
package com.garlerio.smarthome.ui.floorplan.tutorial;

import com.garlerio.smarthome.R;

import base.BaseDialog;

import kotlin.jvm.internal.Reflection;

/**
 * Base bottom sheet that presents the floor-plan tutorial.
 */
public abstract class FloorPlanTutorialBottomSheet extends BaseDialog {
    public FloorPlanTutorialBottomSheet() {
        super(R.layout.dialog_floor_plan_tutorial, Reflection.getOrCreateKotlinClass(FloorPlanTutorialDialogViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

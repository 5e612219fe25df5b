/*
 * Ties the dialog_debug_widgets layout to DebugWidgetsViewModel and presents it as a bottom sheet
 * through BaseDialog.
 */
package com.garlerio.smarthome.ui.debug.widgets;

import base.BaseDialog;

import kotlin.jvm.internal.Reflection;

import com.garlerio.smarthome.R;

public abstract class DebugWidgetsDialogBase extends BaseDialog {
    public DebugWidgetsDialogBase() {
        super(R.layout.dialog_debug_widgets, Reflection.getOrCreateKotlinClass(DebugWidgetsViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

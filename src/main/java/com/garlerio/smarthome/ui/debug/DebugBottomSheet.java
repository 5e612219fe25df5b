/*
 * Base dialog for the debug screen that binds the dialog_debug layout to DebugViewModel and shows
 * it as a bottom sheet.
 */
package com.garlerio.smarthome.ui.debug;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class DebugBottomSheet extends BaseDialog {
    public DebugBottomSheet() {
        super(R.layout.dialog_debug, Reflection.getOrCreateKotlinClass(DebugViewModel.class),
                Presentation.BOTTOM_SHEET, true);
    }
}

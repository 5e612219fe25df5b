/*
 * Base dialog for the debug login step that binds the dialog_debug_input layout to
 * DebugInputViewModel and shows it as a bottom sheet.
 */
package com.garlerio.smarthome.ui.debug.input;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class DebugInputBottomSheet extends BaseDialog {
    public DebugInputBottomSheet() {
        super(R.layout.dialog_debug_input, Reflection.getOrCreateKotlinClass(DebugInputViewModel.class),
                Presentation.BOTTOM_SHEET, true);
    }
}

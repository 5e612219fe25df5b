package com.garlerio.smarthome.ui.debug.remote;

import base.BaseDialog;

import kotlin.jvm.internal.Reflection;

import com.garlerio.smarthome.R;

/**
 * Ties dialog_debug_remote to WelteTiaViewModel and shows it as a bottom sheet.
 */
public abstract class WelteTiaDialogBase extends BaseDialog {
    public WelteTiaDialogBase() {
        super(R.layout.dialog_debug_remote, Reflection.getOrCreateKotlinClass(WelteTiaViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import app.zenmetec.ZenmeTecViewModel2;

import kotlin.jvm.internal.Reflection;

public abstract class ZenmeTecNotSupportedDialogBase extends BaseDialog {
    public ZenmeTecNotSupportedDialogBase() {
        // The not supported dialog uses ZenmeTecNotSupportedViewModel and is presented as a
        // bottom sheet.
        super(R.layout.dialog_fritz_box_scan_not_supported, Reflection.getOrCreateKotlinClass(ZenmeTecViewModel2.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

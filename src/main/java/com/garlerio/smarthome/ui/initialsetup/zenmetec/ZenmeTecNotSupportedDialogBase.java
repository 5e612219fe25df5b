package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import fritzboxscanui.ZenmeTecNotSupportedViewModel;

import collections.c0_2;

public abstract class ZenmeTecNotSupportedDialogBase extends BaseDialog {
    public ZenmeTecNotSupportedDialogBase() {
        // The not supported dialog uses ZenmeTecNotSupportedViewModel and is presented as a
        // bottom sheet.
        super(R.layout.dialog_fritz_box_scan_not_supported, c0_2.b(ZenmeTecNotSupportedViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

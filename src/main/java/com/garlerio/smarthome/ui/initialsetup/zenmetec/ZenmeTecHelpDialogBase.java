package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import collections.c0_2;

public abstract class ZenmeTecHelpDialogBase extends BaseDialog {
    public ZenmeTecHelpDialogBase() {
        // The help dialog uses its own view model and is presented as a bottom sheet.
        super(R.layout.dialog_fritz_box_scan_help, c0_2.b(ZenmeTecHelpViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

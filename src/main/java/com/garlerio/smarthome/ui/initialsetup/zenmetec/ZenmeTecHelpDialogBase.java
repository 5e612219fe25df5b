/*
 * Abstract dialog base whose constructor gives BaseDialog a help layout, the ZenmeTecHelpViewModel
 * class and bottom-sheet presentation.
 */
package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class ZenmeTecHelpDialogBase extends BaseDialog {
    public ZenmeTecHelpDialogBase() {
        super(R.layout.dialog_fritz_box_scan_help, Reflection.getOrCreateKotlinClass(ZenmeTecHelpViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

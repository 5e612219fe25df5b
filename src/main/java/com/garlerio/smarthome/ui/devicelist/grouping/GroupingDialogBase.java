/*
 * Supplies the grouping dialog's base setup: its layout, its view model class, bottom-sheet
 * presentation and one fixed flag passed through.
 */
package com.garlerio.smarthome.ui.devicelist.grouping;

import base.BaseDialog;
import kotlin.jvm.internal.Reflection;

import com.garlerio.smarthome.R;

public abstract class GroupingDialogBase extends BaseDialog {
    public GroupingDialogBase() {
        super(R.layout.dialog_grouping, Reflection.getOrCreateKotlinClass(GroupingDialogViewModel.class),
                BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

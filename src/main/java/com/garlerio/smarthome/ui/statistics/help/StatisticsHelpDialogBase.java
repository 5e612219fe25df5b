/*
 * Gives BaseDialog the help dialog's layout, the Kotlin class of StatisticsHelpDialogViewModel and
 * a bottom-sheet presentation, so subclasses need only add behaviour.
 */
package com.garlerio.smarthome.ui.statistics.help;

import com.garlerio.smarthome.R;

import base.BaseDialog;

import kotlin.jvm.internal.Reflection;

public abstract class StatisticsHelpDialogBase extends BaseDialog {
    public StatisticsHelpDialogBase() {
        super(R.layout.dialog_statistics_help, Reflection.getOrCreateKotlinClass(StatisticsHelpDialogViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

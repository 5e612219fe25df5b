/*
 * Base for the web GUI button help, shown as a bottom sheet with its layout and
 * WebGuiButtonHelpDialogViewModel.
 */
package com.garlerio.smarthome.ui.device.shared;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class WebGuiButtonHelpBaseDialog extends BaseDialog {
   public WebGuiButtonHelpBaseDialog() {
      super(R.layout.dialog_web_gui_button_help, Reflection.getOrCreateKotlinClass(WebGuiButtonHelpDialogViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
   }
}

/*
 * Configures the remote settings dialog for the base dialog: its layout resource,
 * RemoteSettingsDialogViewModel as its view model class, and presentation as a bottom sheet.
 */
package com.garlerio.smarthome.ui.settings.remote;

import base.BaseDialog;
import com.garlerio.smarthome.R;
import kotlin.jvm.internal.Reflection;

public abstract class RemoteSettingsDialogBase extends BaseDialog {
   public RemoteSettingsDialogBase() {
      super(R.layout.dialog_remote_settings, Reflection.getOrCreateKotlinClass(RemoteSettingsDialogViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
   }
}

package com.garlerio.smarthome.ui.settings.remote;

import base.BaseDialogFragment;
import com.garlerio.smarthome.R;
import kotlin.jvm.internal.Reflection;

/**
 * Shows dialog_remote_settings as a bottom sheet backed by RemoteSettingsDialogViewModel.
 */
public abstract class RemoteSettingsDialogBase extends BaseDialogFragment {
   public RemoteSettingsDialogBase() {
      super(R.layout.dialog_remote_settings, Reflection.getOrCreateKotlinClass(RemoteSettingsDialogViewModel.class), BaseDialogFragment.Presentation.BOTTOM_SHEET, true);
   }
}

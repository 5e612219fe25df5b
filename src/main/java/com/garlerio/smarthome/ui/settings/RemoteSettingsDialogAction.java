package com.garlerio.smarthome.ui.settings;

import fe.w_2;
import collections.l_2;

/**
 * Callback handed to RemoteSettingsViewModel. Invoking it posts RemoteNavigation from the
 * receiving settings view model.
 */
final class RemoteSettingsDialogAction extends l_2 implements re.a_2 {
   public final void openRemoteDialog() {
      SettingsViewModel.openRemoteSettings((SettingsViewModel)this.n);
   }

   RemoteSettingsDialogAction(Object receiver) {
      super(0, receiver, SettingsViewModel.class, "toRemoteSettingsDialog", "toRemoteSettingsDialog()V", 0);
   }

   @Override
   public Object k() {
      this.openRemoteDialog();
      return w_2.a;
   }
}

package com.garlerio.smarthome.ui.settings.remote;

import fe.w_2;
import collections.l_2;

/**
 * Callback for the dialog button. Invoking it calls activateRemoteConfig on the receiving
 * RemoteSettingsDialogViewModel.
 */
final class ActivateRemoteConfigAction extends l_2 implements re.a_2 {
   public final void activateConfig() {
      ((RemoteSettingsDialogViewModel)this.n).activateRemoteConfig();
   }

   ActivateRemoteConfigAction(Object receiver) {
      super(0, receiver, RemoteSettingsDialogViewModel.class, "activateRemoteConfig", "activateRemoteConfig()V", 0);
   }

   @Override
   public Object k() {
      this.activateConfig();
      return w_2.a;
   }
}

/*
 * Wraps SettingsViewModel's private toRemoteSettingsDialog as a no-argument function bound to one
 * view model. RemoteSettingsViewModel receives this wrapper, and invoking it posts a
 * RemoteNavigation result through the static openRemoteSettings accessor.
 */
package com.garlerio.smarthome.ui.settings;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RemoteSettingsDialogAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   public final void openRemoteDialog() {
      SettingsViewModel.openRemoteSettings((SettingsViewModel)this.receiver);
   }

   RemoteSettingsDialogAction(Object receiver) {
      super(0, receiver, SettingsViewModel.class, "toRemoteSettingsDialog", "toRemoteSettingsDialog()V", 0);
   }

   @Override
   public Object invoke() {
      this.openRemoteDialog();
      return Unit.INSTANCE;
   }
}

/*
 * Wraps RemoteSettingsDialogViewModel.activateRemoteConfig as a no-argument function bound to a
 * given view model. The remote settings dialog passes it as the primary button's click action, so
 * a tap sets the activation flag and posts the activation event.
 */
package com.garlerio.smarthome.ui.settings.remote;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ActivateRemoteConfigAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   public final void activateConfig() {
      ((RemoteSettingsDialogViewModel)this.receiver).activateRemoteConfig();
   }

   ActivateRemoteConfigAction(Object receiver) {
      super(0, receiver, RemoteSettingsDialogViewModel.class, "activateRemoteConfig", "activateRemoteConfig()V", 0);
   }

   @Override
   public Object invoke() {
      this.activateConfig();
      return Unit.INSTANCE;
   }
}

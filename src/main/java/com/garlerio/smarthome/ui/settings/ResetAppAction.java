/*
 * Wraps SettingsViewModel's private resetApp as a no-argument function that is handed to the reset
 * confirmation dialog, so the reset runs when the dialog invokes it rather than when the dialog is
 * built.
 */
package com.garlerio.smarthome.ui.settings;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ResetAppAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   public final void triggerReset() {
      SettingsViewModel.performReset((SettingsViewModel)this.receiver);
   }

   ResetAppAction(Object receiver) {
      super(0, receiver, SettingsViewModel.class, "resetApp", "resetApp()V", 0);
   }

   @Override
   public Object invoke() {
      this.triggerReset();
      return Unit.INSTANCE;
   }
}

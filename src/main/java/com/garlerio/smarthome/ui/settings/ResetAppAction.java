package com.garlerio.smarthome.ui.settings;

import fe.w_2;
import collections.l_2;

/**
 * Callback for the reset dialog. Invoking it runs resetApp on the receiving settings view model.
 */
final class ResetAppAction extends l_2 implements re.a_2 {
   public final void triggerReset() {
      SettingsViewModel.performReset((SettingsViewModel)this.n);
   }

   ResetAppAction(Object receiver) {
      super(0, receiver, SettingsViewModel.class, "resetApp", "resetApp()V", 0);
   }

   @Override
   public Object k() {
      this.triggerReset();
      return w_2.a;
   }
}

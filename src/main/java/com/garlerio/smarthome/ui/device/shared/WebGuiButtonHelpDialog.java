/*
 * Help dialog that dismisses itself once its view model posts a CloseEvent, after the superclass
 * has handled the event.
 */
package com.garlerio.smarthome.ui.device.shared;

import app.help.HiltHelpDialogFragment;

public final class WebGuiButtonHelpDialog extends HiltHelpDialogFragment {
   @Override
   public void onNavigationEvent(Object event) {
      super.onNavigationEvent(event);
      if (event instanceof WebGuiButtonHelpDialogViewModel.CloseEvent) {
         this.dismiss();
      }

   }
}

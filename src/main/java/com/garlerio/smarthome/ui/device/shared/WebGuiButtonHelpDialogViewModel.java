/*
 * View model whose close call posts a CloseEvent, which the help dialog answers by dismissing.
 */
package com.garlerio.smarthome.ui.device.shared;

import app.ui.base.BaseViewModel;

public final class WebGuiButtonHelpDialogViewModel extends BaseViewModel {
   public final void close() {
      this.postResult(new WebGuiButtonHelpDialogViewModel.CloseEvent());
   }

   public static final class CloseEvent {
   }
}

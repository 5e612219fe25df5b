/*
 * Injection entry point that the Hilt dialog base casts its component to.
 */
package app.help;

import com.garlerio.smarthome.ui.device.shared.WebGuiButtonHelpDialog;

public interface HelpDialogInjector {
   void inject(WebGuiButtonHelpDialog dialog);
}

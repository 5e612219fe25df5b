/*
 * Declares the injection method that the debug dialog base calls on its generated component.
 */
package ui.debug.input;

import com.garlerio.smarthome.ui.debug.input.DebugInputDialog;

public interface DebugInputDialogInjector {
   void injectDebugInputDialog(DebugInputDialog debugInputDialog);
}

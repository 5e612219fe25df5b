/*
 * Declares the Hilt entry point that injects a ZenmeTecHelpDialog's fields.
 */
package app.zenmetec;

import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecHelpDialog;

public interface ZenmeTecHelpDialogComponent {
   void inject(ZenmeTecHelpDialog dialog);
}

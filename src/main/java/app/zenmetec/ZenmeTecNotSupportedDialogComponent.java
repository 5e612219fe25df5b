/*
 * Declares the Hilt entry point that injects a ZenmeTecNotSupportedDialog's fields.
 */
package app.zenmetec;

import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecNotSupportedDialog;

public interface ZenmeTecNotSupportedDialogComponent {
   void inject(ZenmeTecNotSupportedDialog dialog);
}

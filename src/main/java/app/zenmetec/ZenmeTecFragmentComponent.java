/*
 * Declares the Hilt entry point that injects a ZenmeTecFragment's fields.
 */
package app.zenmetec;

import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecFragment;

public interface ZenmeTecFragmentComponent {
   void inject(ZenmeTecFragment fragment);
}

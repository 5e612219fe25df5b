/*
 * Implemented by the Hilt component to inject the setup fragment's members.
 */
package app.initialsetup;

import com.garlerio.smarthome.ui.initialsetup.InitialSetupFragment;

public interface InitialSetupFragmentGeneratedInjector {
  void injectFragment(InitialSetupFragment fragment);
}

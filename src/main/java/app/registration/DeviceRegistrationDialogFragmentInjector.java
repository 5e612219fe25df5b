/*
 * Contract a generated component fulfils to inject a DeviceRegistrationDialogFragment.
 */
package app.registration;

import com.garlerio.smarthome.ui.registration.DeviceRegistrationDialogFragment;

public interface DeviceRegistrationDialogFragmentInjector {
   void inject(DeviceRegistrationDialogFragment fragment);
}

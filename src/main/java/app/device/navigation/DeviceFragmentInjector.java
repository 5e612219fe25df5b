/*
 * Contract the generated component must meet, because HiltDeviceFragment.inject casts its
 * component to this type before injecting a DeviceFragment.
 */
package app.device.navigation;

import com.garlerio.smarthome.ui.device.unknown.DeviceFragment;

public interface DeviceFragmentInjector {
    void inject(DeviceFragment fragment);
}

/*
 * Component contract that injects dependencies into a device list fragment.
 */
package app.devicelist;

import com.garlerio.smarthome.ui.devicelist.DeviceListFragment;

public interface DeviceListFragmentInjector {
    
    void inject(DeviceListFragment deviceListFragment);
}

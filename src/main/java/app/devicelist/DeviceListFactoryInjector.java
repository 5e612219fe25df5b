/*
 * Static helper that sets the page tracker field on a device list fragment during member
 * injection.
 */
package app.devicelist;

import com.garlerio.smarthome.ui.devicelist.DeviceListFragment;

import app.navigation3.PageTracker;

public abstract class DeviceListFactoryInjector {
    
    public static void injectPageTracker(DeviceListFragment fragment, PageTracker pageTracker) {
        fragment.tracker = pageTracker;
    }
}

/*
 * Writes the given PageTracker straight into the DeviceFragment's tracker field and replaces any
 * earlier value.
 */
package app.device.navigation;

import com.garlerio.smarthome.ui.device.unknown.DeviceFragment;

import app.navigation3.PageTracker;

public abstract class DeviceFragmentFieldInjector {
    public static void injectViewModelFactory(DeviceFragment instance, PageTracker tracker) {
        instance.tracker = tracker;
    }
}

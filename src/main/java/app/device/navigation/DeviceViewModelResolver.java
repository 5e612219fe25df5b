package app.device.navigation;

import ce.a_2;

import zc.d_2;

// Provides the view model's class name as its key
public abstract class DeviceViewModelResolver implements a_2 {
    /**
     * Returns DeviceViewModelClassName's string after passing it through d_2.d and casting it
     * back.
     */
    public static String getViewModelClass() {
        return (String) d_2.d(DeviceViewModelClassName.getClassName());
    }
}

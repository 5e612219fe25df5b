package app.devicelist;

/** Holds the key under which the device list view model is registered. */
public abstract class DeviceListViewModelName {
    
    public static String getKey() {
        // Returned unchanged to DeviceListViewModelKey.provide.
        return "com.garlerio.smarthome.ui.devicelist.DeviceListViewModel";
    }
}

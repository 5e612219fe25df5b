package app.devicelist;

/** Provides the device list view model key. */
public abstract class DeviceListViewModelKey implements ce.a_2 {
    
    public static String provide() {
        // Passes the key through zc.d_2.d and casts the result back to String.
        return (String) zc.d_2.d(DeviceListViewModelName.getKey());
    }
}

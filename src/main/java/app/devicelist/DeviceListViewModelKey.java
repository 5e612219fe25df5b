package app.devicelist;

/** Provides the device list view model key. */
public abstract class DeviceListViewModelKey {
    
    public static String provide() {
        // Passes the key through zc.d_2.d and casts the result back to String.
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(DeviceListViewModelName.getKey());
    }
}

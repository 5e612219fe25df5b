package app.device.navigation;


import dagger.internal.Preconditions;

// Provides the view model's class name as its key
public abstract class DeviceViewModelResolver {
    /**
     * Returns DeviceViewModelClassName's string after passing it through d_2.d and casting it
     * back.
     */
    public static String getViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(DeviceViewModelClassName.getClassName());
    }
}

/*
 * Returns the view model name and throws if that provider gave null.
 */
package app.selectdevices;

public abstract class SelectDevicesViewModelResolver {
    public static String resolveViewModel() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(SelectDevicesViewModelName.getViewModelName());
    }
}

package app.selectdevices;

public abstract class SelectDevicesViewModelResolver implements ce.a_2 {
    public static String resolveViewModel() {
        // Looks up the view model by the name above.
        return (String) zc.d_2.d(SelectDevicesViewModelName.getViewModelName());
    }
}

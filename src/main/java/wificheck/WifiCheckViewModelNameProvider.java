package wificheck;

public abstract class WifiCheckViewModelNameProvider {

    public static String getViewModelClassName() {
        // The result of Preconditions.checkNotNullFromProvides is cast to String; any other type throws ClassCastException.
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(WifiCheckViewModelNames.getViewModelClassName());
    }
}

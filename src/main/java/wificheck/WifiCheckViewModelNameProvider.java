package wificheck;

public abstract class WifiCheckViewModelNameProvider implements ce.a_2 {

    public static String getViewModelClassName() {
        // The result of zc.d_2.d is cast to String; any other type throws ClassCastException.
        return (String) zc.d_2.d(WifiCheckViewModelNames.getViewModelClassName());
    }
}

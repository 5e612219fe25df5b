package app.zallazo;

public abstract class SelectTileViewModelResolver implements ce.a_2 {
    public static String resolveViewModelKey() {
        // The cast throws ClassCastException if zc.d_2.d returns anything other than a String.
        return (String) zc.d_2.d(SelectTileViewModelNames.getClassName());
    }
}

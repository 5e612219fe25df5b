package app.weltetia;

/**
 * The name is a plain string, so moving or renaming the view model class leaves it stale.
 */
public abstract class WelteTiaViewModelKey {
    // Class name under which the view model is bound.
    public static String getViewModelClassName() {
        return "com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel";
    }
}

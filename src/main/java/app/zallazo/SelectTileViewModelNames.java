/*
 * Returns the tile selection view model's fully qualified class name as a constant.
 */
package app.zallazo;

public abstract class SelectTileViewModelNames {
    public static String getClassName() {
        return "com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileViewModel";
    }
}

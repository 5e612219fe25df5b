package app.navigation;

/**
 * The name is a plain string, so moving or renaming the view model class leaves it stale.
 */
public abstract class RoomDetailsViewModelKey {
    // Class name under which the view model is bound.
    public static String getViewModelClassName() {
        return "com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsViewModel";
    }
}

/*
 * Static setters that write a ResourceProvider and a PageTracker straight into a
 * SelectRoomFragment's resources and tracker fields. The injection code uses them to assign
 * dependencies from outside the fragment.
 */
package floorplan.selectroom;

import app.navigation3.PageTracker;
import app.resources.ResourceProvider;

import com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomFragment;

public abstract class SelectRoomFragmentSetters {
    public static void setResourcesProvider(SelectRoomFragment selectRoomFragment, ResourceProvider resourceProvider) {
        selectRoomFragment.resources = resourceProvider;
    }

    /**
     * Despite its name, this assigns the tracker field.
     */
    public static void setNavigator(SelectRoomFragment selectRoomFragment, PageTracker pageTracker) {
        selectRoomFragment.tracker = pageTracker;
    }
}

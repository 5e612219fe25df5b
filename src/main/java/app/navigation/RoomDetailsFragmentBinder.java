/*
 * Member-injection helper that stores the given PageTracker straight into the fragment's
 * pageTracker field.
 */
package app.navigation;

import com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsFragment;

import app.navigation3.PageTracker;

public abstract class RoomDetailsFragmentBinder {
    public static void injectPageTracker(RoomDetailsFragment fragment, PageTracker pageTracker) {
        fragment.pageTracker = pageTracker;
    }
}

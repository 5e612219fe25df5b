/*
 * Sets the fragment's tracker field to the given PageTracker, replacing any earlier value without
 * checking it for null.
 */
package app.floorplan2;

import com.garlerio.smarthome.ui.floorplan.FloorPlanFragment;

import app.navigation3.PageTracker;

public abstract class FloorPlanFragmentMembersInjector {

    public static void injectFragment(FloorPlanFragment fragment, PageTracker tracker) {
        fragment.tracker = tracker;
    }
}

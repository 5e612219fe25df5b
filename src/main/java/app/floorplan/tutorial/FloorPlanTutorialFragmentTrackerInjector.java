/*
 * Assigns the given PageTracker directly to the public tracker field of a
 * FloorPlanTutorialFragment, replacing whatever was there before.
 */
package app.floorplan.tutorial;

import app.navigation3.PageTracker;

import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialFragment;

public abstract class FloorPlanTutorialFragmentTrackerInjector {
  public static void injectTracker(FloorPlanTutorialFragment floorPlanTutorialFragment, PageTracker pageTracker) {
    floorPlanTutorialFragment.tracker = pageTracker;
  }
}

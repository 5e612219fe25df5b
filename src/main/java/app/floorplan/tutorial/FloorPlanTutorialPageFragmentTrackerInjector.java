/*
 * Stores the given PageTracker in the public tracker field of a FloorPlanTutorialPageFragment,
 * replacing any earlier value.
 */
package app.floorplan.tutorial;

import app.navigation3.PageTracker;

public abstract class FloorPlanTutorialPageFragmentTrackerInjector {
  public static void injectTracker(FloorPlanTutorialPageFragment floorPlanTutorialPageFragment, PageTracker pageTracker) {
    floorPlanTutorialPageFragment.tracker = pageTracker;
  }
}

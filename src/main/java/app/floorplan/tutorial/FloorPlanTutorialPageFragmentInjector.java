/*
 * Lets a component inject dependencies into a FloorPlanTutorialPageFragment;
 * FloorPlanTutorialPageFragmentBase casts its component to this type.
 */
package app.floorplan.tutorial;

public interface FloorPlanTutorialPageFragmentInjector {
  void inject(FloorPlanTutorialPageFragment floorPlanTutorialPageFragment);
}

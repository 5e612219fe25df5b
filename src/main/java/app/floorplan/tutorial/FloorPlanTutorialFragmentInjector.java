/*
 * Lets a component inject dependencies into a FloorPlanTutorialFragment;
 * FloorPlanTutorialFragmentBase casts its component to this type.
 */
package app.floorplan.tutorial;

import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialFragment;

public interface FloorPlanTutorialFragmentInjector {
  void inject(FloorPlanTutorialFragment floorPlanTutorialFragment);
}

/*
 * Lets a component inject dependencies into a FloorPlanTutorialDialog; FloorPlanTutorialDialogBase
 * casts its component to this type.
 */
package app.floorplan.tutorial;

import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialDialog;

public interface FloorPlanTutorialDialogInjector {
  void inject(FloorPlanTutorialDialog floorPlanTutorialDialog);
}

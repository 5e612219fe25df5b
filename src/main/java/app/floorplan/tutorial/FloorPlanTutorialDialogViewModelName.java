/*
 * Supplies the fully qualified class name of the floor plan tutorial dialog view model as a
 * constant.
 */
package app.floorplan.tutorial;

public abstract class FloorPlanTutorialDialogViewModelName {
  public static String viewModelName() {
    return "com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialDialogViewModel";
  }
}

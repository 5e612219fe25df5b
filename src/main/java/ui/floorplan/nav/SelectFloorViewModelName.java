package ui.floorplan.nav;

/**
 * Holds the fully qualified class name of the select floor view model.
 */
public abstract class SelectFloorViewModelName {
  public static String getClassName() {
    // This string must follow the view model class if it is renamed or moved.
    return "com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorViewModel";
  }
}

/*
 * Returns a fixed, fully qualified view-model class name as a string.
 */
package app.floorplan2;

public abstract class FloorPlanOptionsViewModelName {
    public static String getViewModelClassName() { return "com.garlerio.smarthome.ui.floorplan.FloorPlanOptionsViewModel"; }
}

/*
 * Returns a fixed, fully qualified view model class name, which DeleteFloorsViewModelKey uses as
 * its key.
 */
package ba;

public abstract class DeleteFloorsViewModelName {
    public static String viewModelName() {
        return "com.garlerio.smarthome.ui.floorplan.delete.floors.FloorEditViewModel";
    }
}

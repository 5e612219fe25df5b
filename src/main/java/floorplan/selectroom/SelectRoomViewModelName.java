/*
 * Returns the fully qualified class name of the room-selection ViewModel.
 */
package floorplan.selectroom;

public abstract class SelectRoomViewModelName {
    public static String viewModelClassName() {
        return "com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomViewModel";
    }
}

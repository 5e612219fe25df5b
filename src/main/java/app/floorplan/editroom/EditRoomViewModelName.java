/*
 * Returns the fixed, fully qualified class name of the edit-room view model.
 */
package app.floorplan.editroom;

public abstract class EditRoomViewModelName {
   public static String getViewModelClassName() {
      return "com.garlerio.smarthome.ui.floorplan.editroom.EditRoomViewModel";
   }
}

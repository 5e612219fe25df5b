/*
 * Sets the given PageTracker on the edit-room fragment's tracker field, replacing any earlier
 * value.
 */
package app.floorplan.editroom;

import com.garlerio.smarthome.ui.floorplan.editroom.EditRoomFragment;

import app.navigation3.PageTracker;

public abstract class EditRoomInjection {
   public static void injectViewModelFactory(EditRoomFragment fragment, PageTracker tracker) {
      fragment.tracker = tracker;
   }
}

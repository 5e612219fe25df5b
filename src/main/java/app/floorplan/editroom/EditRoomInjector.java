/*
 * Declares the component entry point that EditRoomFragmentHiltBase.injectIfNeeded casts to and
 * calls.
 */
package app.floorplan.editroom;

import com.garlerio.smarthome.ui.floorplan.editroom.EditRoomFragment;

public interface EditRoomInjector {
   void injectEditRoomFragment(EditRoomFragment fragment);
}

/*
 * Implemented by the Hilt component to fill RoomDetailsOptionsDialog's injected members.
 */
package app.navigation;

import com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsOptionsDialog;

public interface RoomDetailsOptionsDialogInjector {
    void inject(RoomDetailsOptionsDialog roomDetailsOptionsDialog);
}

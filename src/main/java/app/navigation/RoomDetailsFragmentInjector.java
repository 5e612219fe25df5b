/*
 * Implemented by the Hilt component to fill RoomDetailsFragment's injected members.
 */
package app.navigation;

import com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsFragment;

public interface RoomDetailsFragmentInjector {
    void inject(RoomDetailsFragment roomDetailsFragment);
}

/*
 * Contract the generated component fulfils; injectOnce casts the component to it to fill a
 * SelectRoomFragment.
 */
package floorplan.selectroom;

import com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomFragment;

public interface SelectRoomInjector {
    void injectFragment(SelectRoomFragment selectRoomFragment);
}

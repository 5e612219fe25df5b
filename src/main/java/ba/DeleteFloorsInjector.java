/*
 * DeleteFloorsBaseFragment.inject casts the generated component to this contract to fill a
 * DeleteFloorsFragment.
 */
package ba;

import com.garlerio.smarthome.ui.floorplan.delete.floors.DeleteFloorsFragment;

public interface DeleteFloorsInjector {
    void inject(DeleteFloorsFragment fragment);
}

/*
 * Injection entry point through which SelectFloorFragment receives its fields.
 */
package ui.floorplan.nav;

import com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorFragment;

public interface SelectFloorFragmentInjector {
    void inject(SelectFloorFragment selectFloorFragment);
}

/*
 * The type the fragment component is cast to, so that a floor-plan fragment's members can be
 * injected.
 */
package app.floorplan2;

import com.garlerio.smarthome.ui.floorplan.FloorPlanFragment;

public interface FloorPlanFragmentInjector {
    void injectFragment(FloorPlanFragment fragment);
}

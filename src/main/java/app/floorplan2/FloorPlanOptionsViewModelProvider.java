package app.floorplan2;

import zc.d_2;

public abstract class FloorPlanOptionsViewModelProvider implements ce.a_2 {
    /**
     * Returns FloorPlanOptionsViewModelName's class name, cast back to String.
     */
    public static String provide() {
        return (String) d_2.d(FloorPlanOptionsViewModelName.getViewModelClassName());
    }
}

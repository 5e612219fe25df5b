package app.floorplan2;

import zc.d_2;

public abstract class FloorPlanViewModelProvider implements ce.a_2 {
    /**
     * Returns FloorPlanViewModelName's class name, cast back to String.
     */
    public static String provide() {
        return (String) d_2.d(FloorPlanViewModelName.getViewModelClassName());
    }
}

/*
 * Returns the view-model class name after checkNotNullFromProvides, which throws on null. The name
 * is a constant, so the check passes.
 */
package app.floorplan2;

import dagger.internal.Preconditions;

public abstract class FloorPlanOptionsViewModelProvider implements javax.inject.Provider {
    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(FloorPlanOptionsViewModelName.getViewModelClassName());
    }
}

/*
 * Static setters that the injector uses to write a ResourceProvider and a PageTracker straight
 * into DeleteFloorsFragment's fields. Each one assigns a single field without any check, so a null
 * argument leaves that field null.
 */
package ba;

import com.garlerio.smarthome.ui.floorplan.delete.floors.DeleteFloorsFragment;

import app.resources.ResourceProvider;
import app.navigation3.PageTracker;

public abstract class DeleteFloorsFragmentInjections {

    public static void injectPrimaryDependency(DeleteFloorsFragment fragment, ResourceProvider resourceProvider) {
        fragment.resourceProvider = resourceProvider;
    }

    public static void injectSecondaryDependency(DeleteFloorsFragment fragment, PageTracker pageTracker) {
        fragment.tracker = pageTracker;
    }
}

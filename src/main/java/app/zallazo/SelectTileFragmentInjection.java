/*
 * Member-injection helpers that store the given ResourceProvider and PageTracker directly into a
 * SelectTileFragment's resourcesProvider and tracker fields, replacing any previous value.
 */
package app.zallazo;

import app.navigation3.PageTracker;
import app.resources.ResourceProvider;

import com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileFragment;

public abstract class SelectTileFragmentInjection {
    public static void injectResourcesProvider(SelectTileFragment instance, ResourceProvider resourcesProvider) {
        instance.resourcesProvider = resourcesProvider;
    }

    public static void injectEventHandler(SelectTileFragment instance, PageTracker eventHandler) {
        instance.tracker = eventHandler;
    }
}

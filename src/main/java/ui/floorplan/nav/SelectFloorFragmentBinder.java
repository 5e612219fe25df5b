/*
 * Field-injection helpers for SelectFloorFragment: one writes a ResourceProvider into its
 * resources field, the other writes a PageTracker into its tracker field.
 */
package ui.floorplan.nav;

import com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorFragment;

import app.resources.ResourceProvider;
import app.navigation3.PageTracker;

public abstract class SelectFloorFragmentBinder {
  public static void injectResourceProvider(SelectFloorFragment fragment, ResourceProvider resourceProvider) {
    fragment.resources = resourceProvider;
  }

  public static void injectPageTracker(SelectFloorFragment fragment, PageTracker pageTracker) {
    fragment.tracker = pageTracker;
  }
}

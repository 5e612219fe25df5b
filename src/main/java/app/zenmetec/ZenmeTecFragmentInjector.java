/*
 * Static helpers that assign a ResourceProvider and a PageTracker straight into a
 * ZenmeTecFragment's fields, overwriting any earlier value.
 */
package app.zenmetec;

import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecFragment;

import app.navigation3.PageTracker;
import app.resources.ResourceProvider;

public abstract class ZenmeTecFragmentInjector {
   public static void injectResourcesProvider(ZenmeTecFragment instance, ResourceProvider resourcesProvider) {
      instance.resourcesProvider = resourcesProvider;
   }

   public static void injectTracker(ZenmeTecFragment instance, PageTracker tracker) {
      instance.tracker = tracker;
   }
}

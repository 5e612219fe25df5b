/*
 * Member-injection step: assigns the given PageTracker to a DashboardFragment's tracker field.
 */
package app.dashboard.nav;

import com.garlerio.smarthome.ui.dashboard.DashboardFragment;

import app.navigation3.PageTracker;

public abstract class DashboardFragmentFieldInjector {
    public static void injectFactory(DashboardFragment instance, PageTracker factory) {
        instance.tracker = factory;
    }
}

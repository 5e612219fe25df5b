/*
 * Contract for injecting a DashboardFragment; HiltDashboardFragment calls it on attach.
 */
package app.dashboard.nav;

import com.garlerio.smarthome.ui.dashboard.DashboardFragment;

public interface DashboardFragmentInjector {
    void injectFragment(DashboardFragment instance);
}

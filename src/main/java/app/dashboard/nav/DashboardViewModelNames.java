/*
 * Supplies the fully qualified dashboard view-model class name as a constant string.
 */
package app.dashboard.nav;

public abstract class DashboardViewModelNames {
    public static String getViewModelClassName() {
        return "com.garlerio.smarthome.ui.dashboard.DashboardViewModel";
    }
}

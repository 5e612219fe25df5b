/*
 * Returns the dashboard view-model class name, and throws if it is null.
 */
package app.dashboard.nav;

import dagger.internal.Preconditions;


public abstract class DashboardViewModelNameResolver {
    public static String resolveViewModelClassName() {
        return (String) Preconditions.checkNotNull(DashboardViewModelNames.getViewModelClassName());
    }
}

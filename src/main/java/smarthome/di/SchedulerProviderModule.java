/*
 * Creates a new DefaultNavigationProvider on each call and returns it as the NavigationProvider;
 * it needs no dependencies.
 */
package smarthome.di;

import app.navigation4.DefaultNavigationProvider;
import app.navigation4.NavigationProvider;

public final class SchedulerProviderModule {
    public NavigationProvider provideSchedulerProvider() {
        return new DefaultNavigationProvider();
    }
}

/*
 * Returns the NavigationProvider from SchedulerProviderModule.provideSchedulerProvider; Dagger's
 * checkNotNullFromProvides throws if the module returns null.
 */
package smarthome.di;

import app.navigation4.NavigationProvider;
import dagger.internal.Preconditions;

public abstract class SchedulerProviderFactory {
    public static NavigationProvider provideSchedulerProvider(SchedulerProviderModule schedulerProviderModule) {
        return (NavigationProvider) Preconditions.checkNotNullFromProvides(schedulerProviderModule.provideSchedulerProvider());
    }
}

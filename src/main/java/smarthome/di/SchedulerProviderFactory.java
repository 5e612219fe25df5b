package smarthome.di;

import app.navigation4.NavigationProvider;

public abstract class SchedulerProviderFactory implements ce.a_2 {
    /**
     * Like the module, this yields a new instance on every call.
     */
    public static NavigationProvider provideSchedulerProvider(SchedulerProviderModule schedulerProviderModule) {
        return (NavigationProvider) zc.d_2.d(schedulerProviderModule.provideSchedulerProvider());
    }
}

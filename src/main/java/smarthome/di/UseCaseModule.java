package smarthome.di;

import app.navigation4.NavigationProvider;
import app.smarthome.domain.ConnectionStateHolder;
import core.SmartHome;

public final class UseCaseModule {

    /**
     * Builds a new ConnectionStateHolder on every call. The NavigationProvider is passed through
     * as the scheduler provider.
     */
    public ConnectionStateHolder provideSmartHomeUseCase(SmartHome smartHome, NavigationProvider schedulerProvider) {
        se.o_2.g(smartHome, "smartHome");
        se.o_2.g(schedulerProvider, "schedulerProvider");
        return new ConnectionStateHolder(smartHome, schedulerProvider);
    }
}

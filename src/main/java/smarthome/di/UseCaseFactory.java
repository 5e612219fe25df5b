package smarthome.di;

import app.navigation4.NavigationProvider;
import app.smarthome.domain.ConnectionStateHolder;
import core.SmartHome;

public abstract class UseCaseFactory implements ce.a_2 {
    /**
     * Static form of provideSmartHomeUseCase. The caller must supply the module instance.
     */
    public static ConnectionStateHolder provideSmartHomeUseCase(UseCaseModule useCaseModule, SmartHome smartHome, NavigationProvider navigationProvider) {
        return (ConnectionStateHolder) zc.d_2.d(useCaseModule.provideSmartHomeUseCase(smartHome, navigationProvider));
    }
}

/*
 * Builds the ConnectionStateHolder from the SmartHome and the NavigationProvider through
 * UseCaseModule.provideSmartHomeUseCase; Dagger's checkNotNullFromProvides throws if the module
 * returns null.
 */
package smarthome.di;

import app.navigation4.NavigationProvider;
import app.smarthome.domain.ConnectionStateHolder;
import app.smarthome.domain.SmartHome;
import dagger.internal.Preconditions;

public abstract class UseCaseFactory {
    public static ConnectionStateHolder provideSmartHomeUseCase(UseCaseModule useCaseModule, SmartHome smartHome, NavigationProvider navigationProvider) {
        return (ConnectionStateHolder) Preconditions.checkNotNullFromProvides(useCaseModule.provideSmartHomeUseCase(smartHome, navigationProvider));
    }
}

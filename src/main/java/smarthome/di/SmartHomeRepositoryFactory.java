/*
 * Builds the DeviceActions from the SmartHomeService, HomeRepository and ControlRegistry via
 * SmartHomeRepositoryModule.provideSmartHomeRepository, which returns a DeviceManager; Dagger's
 * checkNotNullFromProvides throws if the module returns null.
 */
package smarthome.di;

import app.devicecontrol.ControlRegistry;
import app.devicecontrol.DeviceActions;
import app.store.HomeRepository;
import home.automation.api.SmartHomeService;
import dagger.internal.Preconditions;

public abstract class SmartHomeRepositoryFactory {
    public static DeviceActions provideSmartHomeRepository(SmartHomeRepositoryModule smartHomeRepositoryModule, SmartHomeService smartHomeService, HomeRepository homeRepository, ControlRegistry controlRegistry) {
        return (DeviceActions) Preconditions.checkNotNullFromProvides(smartHomeRepositoryModule.provideSmartHomeRepository(smartHomeService, homeRepository, controlRegistry));
    }
}

package smarthome.di;

import app.devicecontrol.ControlRegistry;
import app.devicecontrol.DeviceActions;
import app.store.HomeRepository;
import home.automation.api.SmartHomeService;

public abstract class SmartHomeRepositoryFactory implements ce.a_2 {
    /**
     * Forwards the service, the repository and the registry, in that order, through the module to
     * DeviceManager.
     */
    public static DeviceActions provideSmartHomeRepository(SmartHomeRepositoryModule smartHomeRepositoryModule, SmartHomeService smartHomeService, HomeRepository homeRepository, ControlRegistry controlRegistry) {
        return (DeviceActions) zc.d_2.d(smartHomeRepositoryModule.provideSmartHomeRepository(smartHomeService, homeRepository, controlRegistry));
    }
}

/*
 * Null-checks the SmartHomeService, HomeRepository and ControlRegistry, throwing with the
 * parameter's name, then combines them into a new DeviceManager returned as DeviceActions, so
 * device handling depends on both the service and the database repository.
 */
package smarthome.di;

import app.devicecontrol.ControlRegistry;
import app.devicecontrol.DeviceActions;
import app.devicecontrol.DeviceManager;
import app.store.HomeRepository;
import home.automation.api.SmartHomeService;
import kotlin.jvm.internal.Intrinsics;

public final class SmartHomeRepositoryModule {
    public DeviceActions provideSmartHomeRepository(SmartHomeService ahaClient, HomeRepository databaseRepository, ControlRegistry processingManager) {
        Intrinsics.checkNotNullParameter(ahaClient, "ahaClient");
        Intrinsics.checkNotNullParameter(databaseRepository, "databaseRepository");
        Intrinsics.checkNotNullParameter(processingManager, "processingManager");
        return new DeviceManager(ahaClient, databaseRepository, processingManager);
    }
}

/*
 * Builds the SmartHome facade by forwarding seven dependencies, in parameter order, to
 * SmartHomeModule.provideSmartHome; Dagger's checkNotNullFromProvides throws if the module returns
 * null.
 */
package smarthome.di;

import app.devicecontrol.DeviceActions;
import app.devicecontrol.FloorplanDataSource;
import app.devicecontrol.RemoteActivator;
import app.telbevia.Tr64Repository;
import session.SessionInterceptor;
import session.SessionProvider;
import app.smarthome.domain.SmartHome;
import session.manager.SessionManager;
import dagger.internal.Preconditions;

public abstract class SmartHomeFactory {
    public static SmartHome provideSmartHome(
            SmartHomeModule smartHomeModule,
            Tr64Repository tr64Repository,
            SessionManager ahaRepository,
            RemoteActivator remoteConfigManager,
            DeviceActions smartHomeManager,
            SessionProvider sessionProvider,
            SessionInterceptor sessionInterceptor,
            FloorplanDataSource floorAndRoomManager) {
        // The SessionManager passed as ahaRepository is the session.manager type from
        // NetworkModule, not the login.session type from SessionModule. The module, not this
        // factory, reorders the arguments for SmartHomeImpl.
        return (SmartHome) Preconditions.checkNotNullFromProvides(smartHomeModule.provideSmartHome(
                tr64Repository,
                ahaRepository,
                remoteConfigManager,
                smartHomeManager,
                sessionProvider,
                sessionInterceptor,
                floorAndRoomManager
        ));
    }
}

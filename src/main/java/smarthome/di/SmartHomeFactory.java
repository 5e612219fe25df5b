package smarthome.di;

import app.devicecontrol.DeviceActions;
import app.devicecontrol.FloorplanDataSource;
import app.devicecontrol.RemoteActivator;
import app.telbevia.Tr64Repository;
import auth.SessionInterceptor;
import auth.SessionProvider;
import core.SmartHome;
import session.manager.SessionManager;

public abstract class SmartHomeFactory implements ce.a_2 {
    /**
     * Arguments keep the module's parameter order, not SmartHomeImpl's. The module does the
     * reordering, so this list must match the module's signature rather than the constructor.
     */
    public static SmartHome provideSmartHome(
            SmartHomeModule smartHomeModule,
            Tr64Repository tr64Repository,
            SessionManager ahaRepository,
            RemoteActivator remoteConfigManager,
            DeviceActions smartHomeManager,
            SessionProvider sessionProvider,
            SessionInterceptor sessionInterceptor,
            FloorplanDataSource floorAndRoomManager) {
        return (SmartHome) zc.d_2.d(smartHomeModule.provideSmartHome(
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

package smarthome.di;

import app.devicecontrol.DeviceActions;
import app.devicecontrol.FloorplanDataSource;
import app.devicecontrol.RemoteActivator;
import app.telbevia.Tr64Repository;
import app.network.NetworkMonitor;
import app.session2.RemoteConfigApplier;
import app.settings.SessionStore;
import auth.SessionInterceptor;
import auth.SessionProvider;
import core.SmartHome;
import core.SmartHomeImpl;
import session.manager.SessionManager;

public final class SmartHomeModule {
    /**
     * Returns a RemoteConfigApplier built from the settings store and the network monitor.
     */
    public RemoteConfigApplier provideSessionManager(SessionStore sessionPreferences, NetworkMonitor connectionMonitor) {
        se.o_2.g(sessionPreferences, "sessionPreferences");
        se.o_2.g(connectionMonitor, "connectionMonitor");
        return new RemoteConfigApplier(sessionPreferences, connectionMonitor);
    }

    /**
     * Parameters are not forwarded in their declared order. floorAndRoomManager moves to fifth
     * position in SmartHomeImpl, ahead of sessionProvider and sessionInterceptor.
     */
    public SmartHome provideSmartHome(
            Tr64Repository tr64Repository,
            SessionManager ahaRepository,
            RemoteActivator remoteConfigManager,
            DeviceActions smartHomeManager,
            SessionProvider sessionProvider,
            SessionInterceptor sessionInterceptor,
            FloorplanDataSource floorAndRoomManager) {

        se.o_2.g(tr64Repository, "tr64Repository");
        se.o_2.g(ahaRepository, "ahaRepository");
        se.o_2.g(remoteConfigManager, "remoteConfigManager");
        se.o_2.g(smartHomeManager, "smartHomeManager");
        se.o_2.g(sessionProvider, "sessionProvider");
        se.o_2.g(sessionInterceptor, "sessionInterceptor");
        se.o_2.g(floorAndRoomManager, "floorAndRoomManager");

        return new SmartHomeImpl(
                tr64Repository,
                ahaRepository,
                remoteConfigManager,
                smartHomeManager,
                floorAndRoomManager,
                sessionProvider,
                sessionInterceptor
        );
    }
}

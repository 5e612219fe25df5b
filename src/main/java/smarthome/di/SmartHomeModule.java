/*
 * Provides the RemoteConfigApplier and the SmartHome facade. provideSessionManager builds a
 * RemoteConfigApplier from the app.settings SessionStore and the NetworkMonitor. provideSmartHome
 * null-checks its seven inputs and assembles a SmartHomeImpl, so the Tr64, session,
 * remote-activation, device and floorplan providers must all resolve before SmartHome can be
 * built.
 */
package smarthome.di;

import app.devicecontrol.DeviceActions;
import app.devicecontrol.FloorplanDataSource;
import app.devicecontrol.RemoteActivator;
import app.telbevia.Tr64Repository;
import app.network.NetworkMonitor;
import app.session2.RemoteConfigApplier;
import app.settings.SessionStore;
import session.SessionInterceptor;
import session.SessionProvider;
import app.smarthome.domain.SmartHome;
import app.smarthome.domain.SmartHomeImpl;
import session.manager.SessionManager;
import kotlin.jvm.internal.Intrinsics;

public final class SmartHomeModule {
    public RemoteConfigApplier provideSessionManager(SessionStore sessionPreferences, NetworkMonitor connectionMonitor) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        return new RemoteConfigApplier(sessionPreferences, connectionMonitor);
    }

    public SmartHome provideSmartHome(
            Tr64Repository tr64Repository,
            SessionManager ahaRepository,
            RemoteActivator remoteConfigManager,
            DeviceActions smartHomeManager,
            SessionProvider sessionProvider,
            SessionInterceptor sessionInterceptor,
            FloorplanDataSource floorAndRoomManager) {

        // Each check throws with the parameter's name, so a missing dependency is reported before
        // SmartHomeImpl is constructed.
        Intrinsics.checkNotNullParameter(tr64Repository, "tr64Repository");
        Intrinsics.checkNotNullParameter(ahaRepository, "ahaRepository");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        Intrinsics.checkNotNullParameter(smartHomeManager, "smartHomeManager");
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        Intrinsics.checkNotNullParameter(sessionInterceptor, "sessionInterceptor");
        Intrinsics.checkNotNullParameter(floorAndRoomManager, "floorAndRoomManager");

        // SmartHomeImpl takes floorAndRoomManager fifth, ahead of sessionProvider and
        // sessionInterceptor, unlike this method's parameter order; keep that order when changing
        // this call.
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

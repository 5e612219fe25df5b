/*
 * Null-checks the Tr64Repository, DynDnsService, app.settings SessionStore, NetworkMonitor and
 * app.session SessionStore, throwing with the failing parameter's name, then builds a
 * RemoteActivatorImpl from them in the same order.
 */
package smarthome.di;

import app.devicecontrol.RemoteActivator;
import app.devicecontrol.RemoteActivatorImpl;
import app.dyndns.DynDnsService;
import app.telbevia.Tr64Repository;
import app.network.NetworkMonitor;
import app.settings.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigModule {
    public RemoteActivator provideRemoteConfigManager(
            Tr64Repository tR64Repository,
            DynDnsService backendRepository,
            SessionStore preferences,
            NetworkMonitor connectionMonitor,
            app.session.SessionStore tR64DataProvider) {

        // All checks run before construction, so a null argument never reaches
        // RemoteActivatorImpl, and the first null in this order decides which name is reported.
        Intrinsics.checkNotNullParameter(tR64Repository, "tR64Repository");
        Intrinsics.checkNotNullParameter(backendRepository, "backendRepository");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        Intrinsics.checkNotNullParameter(tR64DataProvider, "tR64DataProvider");

        return new RemoteActivatorImpl(
                tR64Repository,
                backendRepository,
                preferences,
                connectionMonitor,
                tR64DataProvider
        );
    }
}

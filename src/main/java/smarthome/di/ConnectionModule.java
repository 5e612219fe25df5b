/*
 * Supplies the network-state monitor and the connectivity observer. provideConnectionMonitor
 * checks each argument for null, throwing with that parameter's name, then builds a
 * NetworkStateMonitor from the Tr64Repository, SessionProvider, app.settings SessionStore and
 * NavigationProvider. provideTracker takes no input and returns a new NetworkConnectivityObserver
 * on each call.
 */
package smarthome.di;

import app.telbevia.Tr64Repository;
import app.navigation4.NavigationProvider;
import app.network.NetworkMonitor;
import app.network.NetworkStateMonitor;
import app.connectivity.ConnectivityObserver;
import app.connectivity.NetworkConnectivityObserver;
import app.settings.SessionStore;
import session.SessionProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionModule {
    public NetworkMonitor provideConnectionMonitor(Tr64Repository tr64Repository, SessionProvider sessionProvider, SessionStore sessionPreferences, NavigationProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(tr64Repository, "tr64Repository");
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        return new NetworkStateMonitor(tr64Repository, sessionProvider, sessionPreferences, schedulerProvider);
    }

    public ConnectivityObserver provideTracker() {
        return new NetworkConnectivityObserver();
    }
}

/*
 * Builds the NetworkMonitor by passing the Tr64Repository, SessionProvider, app.settings
 * SessionStore and NavigationProvider, in that order, to
 * ConnectionModule.provideConnectionMonitor; checkNotNullFromProvides throws if the module returns
 * null.
 */
package smarthome.di;

import app.telbevia.Tr64Repository;
import app.navigation4.NavigationProvider;
import app.network.NetworkMonitor;
import app.settings.SessionStore;
import session.SessionProvider;
import dagger.internal.Preconditions;

public abstract class ConnectionMonitorFactory {
    public static NetworkMonitor provideConnectionMonitor(ConnectionModule connectionModule, Tr64Repository tr64Repository, SessionProvider sessionProvider, SessionStore sessionStore, NavigationProvider navigationProvider) {
        return (NetworkMonitor) Preconditions.checkNotNullFromProvides(connectionModule.provideConnectionMonitor(tr64Repository, sessionProvider, sessionStore, navigationProvider));
    }
}

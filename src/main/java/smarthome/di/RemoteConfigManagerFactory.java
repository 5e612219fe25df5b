/*
 * Builds the RemoteActivator by forwarding its five dependencies unchanged and in the same order
 * to RemoteConfigModule.provideRemoteConfigManager; Dagger's checkNotNullFromProvides throws if
 * the module returns null.
 */
package smarthome.di;

import app.devicecontrol.RemoteActivator;
import app.dyndns.DynDnsService;
import app.telbevia.Tr64Repository;
import app.network.NetworkMonitor;
import app.settings.SessionStore;
import dagger.internal.Preconditions;

public abstract class RemoteConfigManagerFactory {
    public static RemoteActivator provideRemoteConfigManager(
            RemoteConfigModule remoteConfigModule,
            Tr64Repository tr64Repository,
            DynDnsService backendRepository,
            SessionStore sessionStore,
            NetworkMonitor networkMonitor,
            app.session.SessionStore tR64DataProvider) {

        // The third argument is app.settings.SessionStore and the last is
        // app.session.SessionStore, two distinct types that share a simple name.
        return (RemoteActivator) Preconditions.checkNotNullFromProvides(remoteConfigModule.provideRemoteConfigManager(
                tr64Repository,
                backendRepository,
                sessionStore,
                networkMonitor,
                tR64DataProvider
        ));
    }
}

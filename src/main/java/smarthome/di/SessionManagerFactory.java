/*
 * Builds the RemoteConfigApplier through SmartHomeModule.provideSessionManager from the
 * app.settings SessionStore and the NetworkMonitor; Dagger's checkNotNullFromProvides throws if
 * the module returns null.
 */
package smarthome.di;

import app.network.NetworkMonitor;
import app.session2.RemoteConfigApplier;
import app.settings.SessionStore;
import dagger.internal.Preconditions;

public abstract class SessionManagerFactory {
    public static RemoteConfigApplier provideSessionManager(SmartHomeModule smartHomeModule, SessionStore sessionStore, NetworkMonitor networkMonitor) {
        return (RemoteConfigApplier) Preconditions.checkNotNullFromProvides(smartHomeModule.provideSessionManager(sessionStore, networkMonitor));
    }
}

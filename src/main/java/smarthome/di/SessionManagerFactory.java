package smarthome.di;

import app.network.NetworkMonitor;
import app.session2.RemoteConfigApplier;
import app.settings.SessionStore;

public abstract class SessionManagerFactory implements ce.a_2 {
    /**
     * Returns SmartHomeModule's RemoteConfigApplier. sessionStore here is the app.settings store.
     */
    public static RemoteConfigApplier provideSessionManager(SmartHomeModule smartHomeModule, SessionStore sessionStore, NetworkMonitor networkMonitor) {
        return (RemoteConfigApplier) zc.d_2.d(smartHomeModule.provideSessionManager(sessionStore, networkMonitor));
    }
}

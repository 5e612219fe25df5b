/*
 * Keeps the current Session, loaded from the settings store at construction, and keeps the host
 * held by the second store in step with it. login() reads the remote endpoint and, once
 * subscribed, resolves its host name, writes the address and port into the session and passes that
 * address to the second store. setSession persists before replacing the field, reset clears both
 * stores and swaps in an empty session, and setConnected mirrors its flag into the second store's
 * secure setting.
 */
package login.session;

import session.Session;
import session.SessionProvider;

import app.settings.SessionStore;


import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.internal.Intrinsics;

import config.DeviceAction;

import java.net.InetAddress;

public final class SessionManager implements SessionProvider {
    private final SessionStore preferences;
    private final app.session.SessionStore tr64DataProvider;
    private boolean connected;
    private Session session;
    public SessionManager(SessionStore preferences, app.session.SessionStore tr64DataProvider) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(tr64DataProvider, "tr64DataProvider");
        this.preferences = preferences;
        this.tr64DataProvider = tr64DataProvider;
        // Starts from the session the store last saved, so getSession returns it even before any
        // login.
        session = preferences.getSession();

    }

    private final Completable connectToHost(DeviceAction config) {
        // The lookup runs only when the Completable is subscribed, and any failure, such as an
        // unresolvable host, reaches the subscriber through onError instead of being thrown here.
        return Completable.create(emitter -> {
            Intrinsics.checkNotNullParameter(config, "$config");
            Intrinsics.checkNotNullParameter(this, "this$0");
            try {
                String address = InetAddress.getByName(config.getHost()).getHostAddress();
                if (address != null) {
                    // IPv6 addresses need brackets before the port
                    if (!address.contains(":")) session.setAddress(address + ":" + config.getPort());
                    else session.setAddress("[" + address + "]:" + config.getPort());
                }
                // This also runs when resolution gave a null address, and then the host gets
                // whatever address the session already held.
                tr64DataProvider.setHost(session.getAddress());
                emitter.onComplete();
            } catch (Throwable ex) {
                emitter.onError(ex);
            }
        });
    }
    @Override
    public void setSession(Session session) {
        Intrinsics.checkNotNullParameter(session, "session");
        preferences.saveSession(session);
        this.session = session;
    }
    @Override
    public void setConnected(boolean connected) {
        this.tr64DataProvider.setSecure(connected);
        this.connected = connected;
    }
    @Override
    public void reset() {
        this.tr64DataProvider.setHost(null);
        preferences.clear();
        // Later connectToHost calls write their address into this fresh empty session.
        session = new Session.Empty();
    }
    @Override
    public Completable login() {
        DeviceAction remoteEndpoint = preferences.getRemoteEndpoint();
        if (remoteEndpoint == null) {
            Completable e = Completable.error(new Throwable("Could not retrieve remote config"));
            Intrinsics.checkNotNullExpressionValue(e, "error(Throwable(\"Could not retrieve remote config\"))");
            return e;
        }
        else {
            return connectToHost(remoteEndpoint);
        }
    }
    @Override
    public boolean isConnected() {
        return connected;
    }
    @Override
    public boolean matchesSid(String sid) {
        if (sid != null) return Intrinsics.areEqual(preferences.getHomeNetworkSerial(), sid);
        else return false;
    }
    @Override
    public Session getSession() {
        return session;
    }
}

/*
 * Declares the session operations offered against a remote device: creating a session from a
 * connection config, fetching box info, setting the connection state, refreshing, logging in by
 * session id or password, logging out and toggling remember-me. Each returns an RxJava Single,
 * except getStateStream, which returns a Completable.
 */
package app.tr064;

import app.session.ConnectionConfig;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface SessionApi {
    Single createSession(ConnectionConfig connectionConfig);

    Single getBoxInfo(ConnectionConfig connectionConfig, boolean rememberMe);

    Single setConnectionState(ConnectionConfig.ConfigWithHost configWithHost);

    Completable getStateStream();

    Single refreshSession();

    Single loginWithSessionId(String sessionId);

    Single loginWithPassword(String password);

    Single logout();

    Single setRememberMe(boolean z);

    // Applies the default value of the boolean argument of getBoxInfo when bit 2 of the mask is set.
    abstract class Defaults {
        public static Single getBoxInfo(SessionApi sessionApi, ConnectionConfig connectionConfig, boolean rememberMe, int mask, Object handler) {
            // A non-null handler marks a super call, which this helper cannot forward, so it fails
            // at once.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBoxInfo");
            }
            if ((mask & 2) != 0) {
                rememberMe = false;
            }
            // Example: mask 2 with rememberMe true still calls getBoxInfo(config, false); mask 0
            // passes true through unchanged.
            return sessionApi.getBoxInfo(connectionConfig, rememberMe);
        }
    }
}

/*
 * Declares the session state: current connection config, session info, connection status, user
 * mode, secure flag and host.
 */
package app.session;

import app.info.SessionInfo;

public interface SessionStore {
    ConnectionConfig getConfig();

    void setConfig(ConnectionConfig config);

    SessionInfo getSessionInfo();

    boolean isConnected();

    void setUserMode(UserMode mode);

    void setSecure(boolean secure);

    void setHost(String host);

    String getHost();
}

/*
 * Describes persisted connection state: the current session, the host address and ports, a remote
 * endpoint, the description and box info paths, and a home network serial. It also has a clear
 * operation that wipes them.
 */
package app.settings;

import session.Session;

import config.DeviceAction;

public interface SessionStore {
    Session getSession();
    void saveSession(Session session);
    void setUrl(String url);
    String getUrl();

    Integer getPort();
    void setPort(int port);

    void setRemoteEndpoint(DeviceAction endpoint);
    DeviceAction getRemoteEndpoint();

    void setDescriptionPath(String url);
    String getDescriptionPath();

    void setBoxInfoPath(String url);

    void clear();

    String getHomeNetworkSerial();
    void setHomeNetworkSerial(String serial);

    Integer getSecPort();
    void setSecPort(Integer port);
}

package config;

/**
 * Remote endpoint of the box: host name and port, both as stored in the preferences.
 */
public final class DeviceAction {
    private final String host;
    private final String port;

    public DeviceAction(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public final String getHost() {
        return host;
    }

    public final String getPort() {
        return port;
    }
}

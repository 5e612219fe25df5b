/*
 * Holds the connection settings for a device's service API: host, port, description and box-info
 * paths, a secure flag, an optional session id, and cached service and box-info data. The
 * constructor is private, so every instance comes from one of the nested subclasses. Each subclass
 * copies selected fields from an earlier config and sets or resets the rest, producing a new state
 * step by step. Only the cached root can change after construction, through setRoot.
 */
package app.session;

import com.garlerio.avmtr64.api.data.BoxInfo;
import com.garlerio.avmtr64.api.data.Root;

public abstract class ConnectionConfig {
    public static final Companion Companion = new Companion();

    /**
     * Connection configuration
     */

    /**
     * Host to connect with
     */
    private final String host;

    /**
     * Port to connect with
     */
    private final int port;

    /**
     * Description path for the description file of the AVM services
     */
    private final String descriptionPath;

    /**
     * Boxinfo path for the description file of the AVM boxinfo
     */
    private final String boxInfoPath;

    /**
     * Only ConfigWithSessionId sets this to true; every other subclass passes false.
     */
    private final boolean secure;

    /**
     * Cached AVM services
     */
    private Root root;

    /**
     * Cached boxinfo from the AVM device.
     */
    private BoxInfo boxInfo;

    /**
     * Session id for AVM service communication.
     */
    private final Integer sessionId;

    /**
     * Private, so only the nested classes below can extend this class.
     */
    private ConnectionConfig(String host, int port, Integer sessionId, String descriptionPath, String boxInfoPath, boolean secure, Root root, BoxInfo boxInfo) {
        this.host = host;
        this.port = port;
        this.sessionId = sessionId;
        this.descriptionPath = descriptionPath;
        this.boxInfoPath = boxInfoPath;
        this.secure = secure;
        this.root = root;
        this.boxInfo = boxInfo;
    }

    public final BoxInfo getBoxInfo() {
        return boxInfo;
    }

    public final String getBoxInfoPath() {
        return boxInfoPath;
    }

    public final String getDescriptionPath() {
        return descriptionPath;
    }

    public final String getHost() {
        return host;
    }

    public final boolean isSecure() {
        return secure;
    }

    public final int getPort() {
        return port;
    }

    public final Root getRoot() {
        return root;
    }

    public final Integer getSessionId() {
        return sessionId;
    }

    public final void setRoot(Root root) {
        this.root = root;
    }

    public static final class ConfigWithBoxInfo extends ConnectionConfig {
        public ConfigWithBoxInfo(ConnectionConfig config, BoxInfo boxInfo) {
            // Keeps the cached root but drops any session id and the secure flag.
            super(config.getHost(), config.getPort(), null, config.getDescriptionPath(), config.getBoxInfoPath(), false, config.getRoot(), boxInfo);
        }
    }

    public static final class DefaultConfig extends ConnectionConfig {
        public DefaultConfig() {
            super("https://fritz.box", 49000, null, "/tr64desc.xml", "/juis_boxinfo.xml", false, null, null);
        }
    }

    public static final class ConfigWithHost extends ConnectionConfig {
        public ConfigWithHost(String newHost, int port, String newDescriptionPath) {
            super(newHost, port, null, newDescriptionPath, "/juis_boxinfo.xml", false, null, null);
        }
    }

    public static final class Companion {

    }

    public static final class ConfigWithRoot extends ConnectionConfig {
        public ConfigWithRoot(ConnectionConfig config, Root newRoot) {
            // Resets the box-info path to the fixed default, clears any cached box info and drops
            // the session id.
            super(config.getHost(), config.getPort(), null, config.getDescriptionPath(), "/juis_boxinfo.xml", false, newRoot, null);
        }
    }

    public static final class ConfigWithSessionId extends ConnectionConfig {
        public ConfigWithSessionId(ConnectionConfig newWithBoxInfo, int sessionId) {
            // The only variant that keeps every field of its source, including box info, while
            // adding the session id and switching secure on.
            super(newWithBoxInfo.getHost(), newWithBoxInfo.getPort(), sessionId, newWithBoxInfo.getDescriptionPath(), newWithBoxInfo.getBoxInfoPath(), true, newWithBoxInfo.getRoot(), newWithBoxInfo.getBoxInfo());
        }
    }
}

/*
 * Keeps session state for the repository: the current ConnectionConfig, the chosen user mode and
 * two values held only in memory, with the config mirrored into the app.settings.SessionStore
 * preferences. The constructor rebuilds the config from saved preferences, setConfig writes a new
 * one back field by field, and getSessionInfo reads the stored credentials that match the current
 * mode. The sid and loggedIn values start as null and false and are never persisted.
 */
package app.telbevia;

import session.Session;

import app.info.SessionInfo;

import com.garlerio.avmtr64.api.data.BoxInfo;

import app.session.ConnectionConfig;
import app.session.SessionStore;
import app.session.UserMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class SetupStore implements SessionStore {

    private final app.settings.SessionStore preferences;
    /**
     * Set only by setHost and returned by getHost; null until setHost is called.
     */
    private String sid;
    private UserMode mode;
    /**
     * Written by setSecure and reported by isConnected; stays false until setSecure(true).
     */
    private boolean loggedIn;
    private ConnectionConfig setup;

    public SetupStore(app.settings.SessionStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        // Starting from DefaultConfig and MODE_APP_USER gives getConfig and getSessionInfo values
        // before anything has been saved.
        this.setup = new ConnectionConfig.DefaultConfig();
        this.mode = UserMode.MODE_APP_USER;

        String url = preferences.getUrl();
        Integer port = preferences.getPort();
        Integer secPort = preferences.getSecPort();
        String descriptionPath = preferences.getDescriptionPath();
        // A host config needs all three of url, port and description path; if any one is missing
        // the default config stays.
        if (url != null && port != null && descriptionPath != null) {
            this.setup = new ConnectionConfig.ConfigWithHost(url, port, descriptionPath);
        }
        // The secure port wraps whatever config came before, so a saved secPort with no host still
        // wraps DefaultConfig.
        if (secPort != null) {
            this.setup = new ConnectionConfig.ConfigWithSessionId(this.setup, secPort);
        }
    }

    @Override
    public void setUserMode(UserMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
    }

    @Override
    public void setConfig(ConnectionConfig setup) {
        Intrinsics.checkNotNullParameter(setup, "setup");
        // Every field is persisted before the in-memory config is replaced, so a new SetupStore
        // over the same preferences starts from what was saved here.
        this.preferences.setUrl(setup.getHost());
        this.preferences.setPort(setup.getPort());
        this.preferences.setSecPort(setup.getSessionId());
        this.preferences.setDescriptionPath(setup.getDescriptionPath());
        this.preferences.setBoxInfoPath(setup.getBoxInfoPath());
        app.settings.SessionStore sessionPreferences = this.preferences;
        BoxInfo boxInfo = setup.getBoxInfo();
        // With no BoxInfo on the config, the serial is written as null.
        sessionPreferences.setHomeNetworkSerial(boxInfo != null ? boxInfo.getSerial() : null);
        this.setup = setup;
    }

    @Override
    public SessionInfo getSessionInfo() {
        // Credentials are read from preferences on every call, so updates there take effect
        // without changing the mode.
        Session session = this.preferences.getSession();
        UserMode mode = this.mode;
        SessionInfo sessionInfo;
        // Admin mode pairs the admin user with the admin password and app mode pairs the user name
        // with the user password; mode is never null because the constructor and setUserMode only
        // set non-null values.
        switch (mode) {
            case MODE_ADMIN_USER:
                sessionInfo = new SessionInfo(session.getAdminUser(), session.getAdminPassword());
                break;
            case MODE_APP_USER:
                sessionInfo = new SessionInfo(session.getUserName(), session.getUserPassword());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return sessionInfo;
    }

    @Override
    public boolean isConnected() {
        return this.loggedIn;
    }

    @Override
    public void setSecure(boolean secure) {
        this.loggedIn = secure;
    }

    @Override
    public void setHost(String host) {
        this.sid = host;
    }

    @Override
    public String getHost() {
        return this.sid;
    }

    @Override
    public ConnectionConfig getConfig() {
        return this.setup;
    }
}

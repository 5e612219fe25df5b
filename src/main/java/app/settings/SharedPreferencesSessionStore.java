/*
 * Keeps the connection session and settings in SharedPreferences, with one key per value.
 * saveSession writes the session's fields, and getSession rebuilds a Session from them. getSession
 * chooses a variant based on which credentials, session id and certificate hash are present. Each
 * setter opens its own editor and calls apply, so the values are visible in memory at once and are
 * written to disk asynchronously. clear wipes every key, and getSession calls it itself when it
 * drops a stored session id.
 */
package app.settings;

import session.Session;

import android.content.SharedPreferences;

import kotlin.text.StringsKt;

import config.DeviceAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesSessionStore implements SessionStore {
    private final SharedPreferences preferences;

    public SharedPreferencesSessionStore(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    /**
     * A missing key becomes the empty string, so the readers in getSession can test every value
     * with isBlank.
     */
    private String getStringOrEmpty(SharedPreferences preferences, String name) {
        String value = preferences.getString(name, "");
        return value != null ? value : "";
    }

    @Override
    public void saveSession(Session session) {
        Intrinsics.checkNotNullParameter(session, "session");
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("url", session.getHost());
        editor.putBoolean("https", session.isSecure());
        editor.putString("sessionId", session.getSessionId());
        editor.putString("username", session.getAdminUser());
        editor.putString("password", session.getAdminPassword());
        if (session.getAdminUser() == null) {
            // Sessions made in the app carry no admin: a typed user's (no app user id yet: the box admin
            // checked at first setup) becomes it, and an app user's session keeps the stored one.
            boolean typed = session.getUserId() == null;
            editor.putString("username", typed ? session.getUserName() : preferences.getString("username", null));
            editor.putString("password", typed ? session.getUserPassword() : preferences.getString("password", null));
        }

        // App user fields are written only for a non-empty user name; otherwise the previously
        // stored app user stays.
        if (session.getUserName().length() > 0) {
            editor.putString("appUsrDisplay", session.getUserDisplayName());
            editor.putString("appUsrId", session.getUserId());
            editor.putString("appUsrName", session.getUserName());
            editor.putString("appUsrPw", session.getUserPassword());
        }

        CharSequence certHash = session.getCertificateSha256Hash();
        // An absent or empty hash leaves any earlier stored hash in place rather than erasing it.
        if (certHash != null && certHash.length() > 0) {
            editor.putString("certificateSha256Hash", session.getCertificateSha256Hash());
        }

        editor.apply();
    }

    @Override
    public String getUrl() {
        return preferences.getString("url", null);
    }

    @Override
    public void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        preferences.edit().putString("url", url).apply();
    }

    @Override
    public Integer getPort() {
        // Returns -1, never null, when no port was saved.
        return preferences.getInt("port", -1);
    }

    @Override
    public void setPort(int port) {
        preferences.edit().putInt("port", port).apply();
    }

    @Override
    public void setRemoteEndpoint(DeviceAction endpoint) {
        // Putting a null string removes the key, so a null endpoint deletes both remote values.
        preferences.edit()
                .putString("remoteHost", endpoint != null ? endpoint.getHost() : null)
                .putString("remotePort", endpoint != null ? endpoint.getPort() : null)
                .apply();
    }

    @Override
    public DeviceAction getRemoteEndpoint() {
        SharedPreferences pref = preferences;
        String host = pref.getString("remoteHost", null);
        String ports = pref.getString("remotePort", null);
        // Both values must be present; if only one is stored, the result is null.
        if (ports == null || host == null) {
            return null;
        }
        return new DeviceAction(host, ports);
    }

    @Override
    public void setDescriptionPath(String url) {
        preferences.edit().putString("descriptionPath", url).apply();
    }

    @Override
    public void setBoxInfoPath(String url) {
        preferences.edit().putString("boxInfoPath", url).apply();
    }

    @Override
    public String getDescriptionPath() {
        return preferences.getString("descriptionPath", null);
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        // Runs after the clear, in a second edit that writes the remote keys as null.
        setRemoteEndpoint(null);
    }

    @Override
    public Session getSession() {
        SharedPreferences pref = preferences;
        String url = getStringOrEmpty(pref, "url");
        // A session saved without the https flag reads back as secure.
        boolean https = pref.getBoolean("https", true);
        String sessionId = pref.getString("sessionId", null);
        String username = getStringOrEmpty(pref, "username");
        String password = getStringOrEmpty(pref, "password");
        String appUsrName = getStringOrEmpty(pref, "appUsrName");
        String appUsrPw = getStringOrEmpty(pref, "appUsrPw");
        String appUsrDisplay = getStringOrEmpty(pref, "appUsrDisplay");
        String appUsrId = getStringOrEmpty(pref, "appUsrId");
        String certHash = pref.getString("certificateSha256Hash", null);
        // These flags decide the variant. For example, app user u/p with session id s and no hash
        // gives WithoutCertificate carrying s, and the same values plus a hash give
        // WithCertificate.
        boolean withUser = !StringsKt.isBlank(appUsrName) && !StringsKt.isBlank(appUsrPw);
        boolean withCredentials = !StringsKt.isBlank(username) && !StringsKt.isBlank(password);
        if (withUser && sessionId != null && certHash == null) {
            return new Session.WithoutCertificate(url, https, sessionId, username, password, appUsrName, appUsrPw, appUsrId, appUsrDisplay);
        }
        if (withUser && sessionId != null && certHash != null) {
            return new Session.WithCertificate(url, https, sessionId, username, password, appUsrName, appUsrPw, appUsrId, appUsrDisplay, certHash);
        }
        // This branch is reached when app user credentials or the session id are missing but admin
        // credentials exist, and the session id is returned empty.
        if (withCredentials) {
            // A stored session id without app user credentials is discarded together with the other stored values.
            if (sessionId != null) clear();
            // The session is built from values read before the clear, so it still carries them
            // even though storage is now empty.
            return new Session.WithoutCertificate(url, https, "", username, password, appUsrName, appUsrPw, appUsrId, appUsrDisplay);
        }
        // Without a usable app user session or admin credentials, for example when nothing is
        // stored at all, the empty session is returned.
        return new Session.Empty();
    }

    @Override
    public String getHomeNetworkSerial() {
        return preferences.getString("homeNetworkSerial", null);
    }

    @Override
    public void setHomeNetworkSerial(String serial) {
        preferences.edit().putString("homeNetworkSerial", serial).apply();
    }

    @Override
    public Integer getSecPort() {
        int port = preferences.getInt("secPort", -1);
        // -1 marks an unset port and is mapped to null, and setSecPort stores -1 for null, so null
        // round-trips through storage.
        return port != -1 ? port : null;
    }

    @Override
    public void setSecPort(Integer port) {
        preferences.edit().putInt("secPort", port != null ? port : -1).apply();
    }

    /**
     * Holds no members, and only the static initializer below creates an instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
    }

    public static final Companion Companion;
}

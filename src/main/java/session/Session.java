/*
 * Holds what the app needs to talk to the box. It has thirteen final fields and one mutable
 * address. Each nested kind only decides which constructor arguments it fills and passes null or
 * false for the rest. The base constructor is private, so only classes nested here can extend
 * Session, which keeps the set of kinds closed. A null from a getter means that kind does not
 * carry the value.
 */
package session;

/**
 * The app's session with the box. Closed set of kinds: Empty (nothing stored), NewSession (user
 * known, no session id yet), LoggedInSession (session id from login_sid.lua) and PendingSession
 * (read back from preferences, not yet checked against the box: WithoutCertificate or
 * WithCertificate).
 */
public abstract class Session {
    private final String baseUrl;
    private final String host;
    private final String sessionId;
    private final String boxInfoPath;
    private final String descriptionPath;
    private final String userName;
    private final String userPassword;
    private final String userId;
    private final String userDisplayName;
    /**
     * Set from the https flag for pending sessions and from the secure argument otherwise; always
     * false for Empty.
     */
    private final boolean secure;
    private final String adminUser;
    private final String adminPassword;
    private final String certificateSha256Hash;
    /** Resolved remote address (host:port) set when the session goes through remote access. */
    private String address;

    /**
     * Stores each argument as given, with no null checks. Which values may be null depends on the
     * calling subclass.
     */
    private Session(String baseUrl, String host, String sessionId, String boxInfoPath, String descriptionPath,
            String userName, String userPassword, String userId, String userDisplayName, boolean secure,
            String adminUser, String adminPassword, String certificateSha256Hash) {
        this.baseUrl = baseUrl;
        this.host = host;
        this.sessionId = sessionId;
        this.boxInfoPath = boxInfoPath;
        this.descriptionPath = descriptionPath;
        this.userName = userName;
        this.userPassword = userPassword;
        this.userId = userId;
        this.userDisplayName = userDisplayName;
        this.secure = secure;
        this.adminUser = adminUser;
        this.adminPassword = adminPassword;
        this.certificateSha256Hash = certificateSha256Hash;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getHost() {
        return host;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getBoxInfoPath() {
        return boxInfoPath;
    }

    public final String getDescriptionPath() {
        return descriptionPath;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getUserPassword() {
        return userPassword;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserDisplayName() {
        return userDisplayName;
    }

    public final boolean isSecure() {
        return secure;
    }

    public final String getAdminUser() {
        return adminUser;
    }

    public final String getAdminPassword() {
        return adminPassword;
    }

    public final String getCertificateSha256Hash() {
        return certificateSha256Hash;
    }

    /**
     * Starts null in every kind because no constructor sets it. It is the only field that can
     * change after construction.
     */
    public final String getAddress() {
        return address;
    }

    /**
     * Replaces the address without any checks or synchronization.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public static final class Empty extends Session {
        public Empty() {
            // Every string field is null and secure is false, so each string getter returns null.
            super(null, null, null, null, null, null, null, null, null, false, null, null, null);
        }
    }

    public static final class NewSession extends Session {
        public NewSession(String baseUrl, String host, String boxInfoPath, String descriptionPath, String userName,
                String userPassword, String userId, String userDisplayName, boolean secure) {
            // The session id and the admin and certificate fields are null. Apart from the type, a
            // LoggedInSession differs only by carrying a session id.
            super(baseUrl, host, null, boxInfoPath, descriptionPath, userName, userPassword, userId, userDisplayName,
                    secure, null, null, null);
        }
    }

    public static final class LoggedInSession extends Session {
        public LoggedInSession(String baseUrl, String host, String sessionId, String boxInfoPath,
                String descriptionPath, String userName, String userPassword, String userId, String userDisplayName,
                boolean secure) {
            // The admin user, admin password and certificate hash are always null here. Only
            // pending sessions carry those values.
            super(baseUrl, host, sessionId, boxInfoPath, descriptionPath, userName, userPassword, userId,
                    userDisplayName, secure, null, null, null);
        }
    }

    /**
     * A stored session; the stored url serves as base url and host, the app user as the session
     * user.
     */
    public abstract static class PendingSession extends Session {
        /**
         * Private, so only the two nested subclasses can call it. The one url fills both baseUrl
         * and host. boxInfoPath and descriptionPath are always null, so code reading those paths
         * gets null from a pending session.
         */
        private PendingSession(String url, boolean https, String sessionId, String adminUser, String adminPassword,
                String appUserName, String appUserPassword, String appUserId, String appUserDisplayName,
                String certificateSha256Hash) {
            super(url, url, sessionId, null, null, appUserName, appUserPassword, appUserId, appUserDisplayName, https,
                    adminUser, adminPassword, certificateSha256Hash);
        }
    }

    public static final class WithoutCertificate extends PendingSession {
        public WithoutCertificate(String url, boolean https, String sessionId, String adminUser,
                String adminPassword, String appUserName, String appUserPassword, String appUserId,
                String appUserDisplayName) {
            // Passes null as the certificate hash, which is the only difference from
            // WithCertificate.
            super(url, https, sessionId, adminUser, adminPassword, appUserName, appUserPassword, appUserId,
                    appUserDisplayName, null);
        }
    }

    public static final class WithCertificate extends PendingSession {
        public WithCertificate(String url, boolean https, String sessionId, String adminUser, String adminPassword,
                String appUserName, String appUserPassword, String appUserId, String appUserDisplayName,
                String certificateSha256Hash) {
            // Stores the given hash unchanged. Nothing here rejects a null hash, so a
            // WithCertificate can hold the same values as a WithoutCertificate and differ only in
            // its type.
            super(url, https, sessionId, adminUser, adminPassword, appUserName, appUserPassword, appUserId,
                    appUserDisplayName, certificateSha256Hash);
        }
    }
}

package app.info;

/**
 * The user name and password the TR-064 calls authenticate with, picked by the store's user
 * mode (admin user or app user).
 */
public final class SessionInfo {
    private final String userName;
    private final String password;

    public SessionInfo(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getPassword() {
        return this.password;
    }
}

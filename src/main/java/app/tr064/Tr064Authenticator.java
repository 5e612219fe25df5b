package app.tr064;

import app.info.SessionInfo;
import app.session.SessionStore;

import com.burgstaller.okhttp.digest.Credentials;
import com.burgstaller.okhttp.digest.DigestAuthenticator;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers the box's digest challenge on TR-064 calls with the credentials the store gives at that
 * moment (the admin user during setup, the app user after its registration).
 */
final class Tr064Authenticator implements Authenticator {
    private final SessionStore dataProvider;
    private final Credentials credentials = new Credentials("", "");
    private final DigestAuthenticator digest = new DigestAuthenticator(credentials);

    Tr064Authenticator(SessionStore dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) throws IOException {
        SessionInfo info = dataProvider.getSessionInfo();
        credentials.setUserName(info.getUserName());
        credentials.setPassword(info.getPassword());
        return digest.authenticate(route, response);
    }
}

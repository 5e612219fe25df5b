package session;

import io.reactivex.rxjava3.core.Completable;

/**
 * Holds the current session and the remote-access state; login.session.SessionManager implements
 * it.
 */
public interface SessionProvider {
    Session getSession();

    void setSession(Session session);

    boolean isConnected();

    void setConnected(boolean connected);

    void reset();

    Completable login();

    boolean matchesSid(String sid);
}

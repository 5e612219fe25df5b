package session.manager;

import be.a_2;

import cd.b_2;
import cd.u_2;

import app.auth.AppUserCredentials;

import session.Session;

/**
 * Creates, checks and updates the stored session; DefaultSessionManager implements it.
 */
public interface SessionManager {
    u_2 createSession(Session.NewSession newSession);

    b_2 ensureSession();

    a_2 getSessionState();

    void updateCredentials(AppUserCredentials appUserCredentials);

    void updateSessionId(String sessionId);

    b_2 firstTimeSetup(Session.NewSession newSession);
}

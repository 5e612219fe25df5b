/*
 * Declares the session operations callers rely on: creating, ensuring and first-time setting up a
 * session, updating its credentials or id, and exposing its validity as a BehaviorSubject.
 */
package session.manager;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import app.auth.AppUserCredentials;

import session.Session;

public interface SessionManager {
    Single createSession(Session.NewSession newSession);

    Completable ensureSession();

    BehaviorSubject getSessionState();

    void updateCredentials(AppUserCredentials appUserCredentials);

    void updateSessionId(String sessionId);

    Completable firstTimeSetup(Session.NewSession newSession);
}

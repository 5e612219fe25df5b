package home.automation.api;

import session.Session;

import app.crypto.PasswordHasher;

import cd.u_2;
import cd.y_2;

import collections.Lambda;

import com.garlerio.avmha.api.data.SessionInfo;

import functions.Function1;

/**
 * Maps SessionInfo to a y_2 carrying the hash of its challenge with the new session's password.
 */
final class ChallengeLoginMapper extends Lambda implements Function1 {
    final Session.NewSession newSession;

    ChallengeLoginMapper(Session.NewSession newSession) {
        super(1);
        this.newSession = newSession;
    }

    public final y_2 toLogin(SessionInfo session) {
        // The mask 4 with null leaves PasswordHasher's third argument at its default.
        return u_2.v(PasswordHasher.hash$default(PasswordHasher.INSTANCE, session.getChallenge(), newSession.getPassword(), null, 4, null));
    }

    @Override
    public Object invoke(Object o) {
        return toLogin((SessionInfo) o);
    }
}

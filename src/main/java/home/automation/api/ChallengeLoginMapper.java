/*
 * Maps a fetched SessionInfo to a Single that already holds the challenge response. The response
 * is built from the session's challenge and the new session's password, and becomes the first
 * flatMap step of the login.
 */
package home.automation.api;

import session.Session;

import app.crypto.PasswordHasher;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.jvm.internal.Lambda;

import com.garlerio.avmha.api.data.SessionInfo;

import kotlin.jvm.functions.Function1;

final class ChallengeLoginMapper extends Lambda implements Function1 {
    final Session.NewSession newSession;

    ChallengeLoginMapper(Session.NewSession newSession) {
        super(1);
        this.newSession = newSession;
    }

    public final SingleSource toLogin(SessionInfo session) {
        // The hash is computed eagerly when this method runs, and Single.just only wraps the
        // finished value.
        return Single.just(PasswordHasher.hashPasswordDefaults(PasswordHasher.INSTANCE, session.getChallenge(), newSession.getUserPassword(), null, 4, null));
    }

    @Override
    public Object invoke(Object o) {
        return toLogin((SessionInfo) o);
    }
}

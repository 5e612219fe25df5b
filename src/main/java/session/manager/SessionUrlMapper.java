/*
 * Builds a session URL from a login result by appending ?sid= and the returned id to the new
 * session's base URL; base B with id S gives B?sid=S. A null id would appear as the text null.
 */
package session.manager;

import com.garlerio.avmha.api.data.SessionInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import session.Session;

final class SessionUrlMapper extends Lambda implements Function1 {
    final Session.NewSession newSession;

    SessionUrlMapper(Session.NewSession newSession) {
        super(1);
        this.newSession = newSession;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((SessionInfo) obj);
    }

    public final String invoke(SessionInfo sessionInfo) {
        return this.newSession.getBaseUrl() + "?sid=" + sessionInfo.getSessionId();
    }
}

package session.manager;

import com.garlerio.avmha.api.data.SessionInfo;

import re.l_2;

import collections.p_2;

import session.Session;

/**
 * Builds the session URL. For example, base URL "B" and session id "abc" give "B?sid=abc".
 */
final class SessionUrlMapper extends p_2 implements l_2 {
    final Session.NewSession newSession;

    SessionUrlMapper(Session.NewSession newSession) {
        super(1);
        this.newSession = newSession;
    }

    @Override
    public Object U(Object obj) {
        return invoke((SessionInfo) obj);
    }

    public final String invoke(SessionInfo sessionInfo) {
        return this.newSession.getBaseUrl() + "?sid=" + sessionInfo.getSessionId();
    }
}

package smarthome.di;

import auth.SessionProvider;
import app.settings.SessionStore;

public abstract class SessionProviderFactory implements ce.a_2 {
    /**
     * sessionStore2 is the app.session SessionStore, so swapping the two arguments will not
     * compile.
     */
    public static SessionProvider provideSessionProvider(SessionModule sessionModule, SessionStore sessionStore, app.session.SessionStore sessionStore2) {
        return (SessionProvider) zc.d_2.d(sessionModule.provideSessionProvider(sessionStore, sessionStore2));
    }
}

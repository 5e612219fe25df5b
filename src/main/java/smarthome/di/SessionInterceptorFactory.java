package smarthome.di;

import auth.SessionInterceptor;
import auth.SessionProvider;
import app.telbevia.Tr64Repository;
import app.settings.SessionStore;

public abstract class SessionInterceptorFactory implements ce.a_2 {
    /**
     * Needs a Tr64Repository, so the Tr64 repository chain must resolve before the interceptor can
     * be built.
     */
    public static SessionInterceptor provideSessionInterceptor(NetworkModule networkModule, SessionProvider sessionProvider, SessionStore sessionStore, Tr64Repository tr64Repository) {
        return (SessionInterceptor) zc.d_2.d(networkModule.provideSessionInterceptor(sessionProvider, sessionStore, tr64Repository));
    }
}

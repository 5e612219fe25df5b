/*
 * Builds the SessionInterceptor by passing the SessionProvider, app.settings SessionStore and
 * Tr64Repository to NetworkModule.provideSessionInterceptor, which returns a SidRenewInterceptor;
 * checkNotNullFromProvides throws on null.
 */
package smarthome.di;

import session.SessionInterceptor;
import session.SessionProvider;
import app.telbevia.Tr64Repository;
import app.settings.SessionStore;
import dagger.internal.Preconditions;

public abstract class SessionInterceptorFactory {
    public static SessionInterceptor provideSessionInterceptor(NetworkModule networkModule, SessionProvider sessionProvider, SessionStore sessionStore, Tr64Repository tr64Repository) {
        return (SessionInterceptor) Preconditions.checkNotNullFromProvides(networkModule.provideSessionInterceptor(sessionProvider, sessionStore, tr64Repository));
    }
}

/*
 * Builds the SessionProvider from the app.settings SessionStore and, as sessionStore2, the
 * app.session.SessionStore via SessionModule; checkNotNullFromProvides throws if the module
 * returns null.
 */
package smarthome.di;

import session.SessionProvider;
import app.settings.SessionStore;
import dagger.internal.Preconditions;

public abstract class SessionProviderFactory {
    public static SessionProvider provideSessionProvider(SessionModule sessionModule, SessionStore sessionStore, app.session.SessionStore sessionStore2) {
        return (SessionProvider) Preconditions.checkNotNullFromProvides(sessionModule.provideSessionProvider(sessionStore, sessionStore2));
    }
}

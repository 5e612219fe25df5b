/*
 * Builds the app.session.SessionStore as a SetupStore over the app.settings SessionStore via
 * SessionModule; checkNotNullFromProvides throws on null.
 */
package smarthome.di;

import app.settings.SessionStore;
import dagger.internal.Preconditions;

public abstract class Tr64DataProviderFactory {
    public static app.session.SessionStore provideTr64DataProvider(SessionModule sessionModule, SessionStore sessionStore) {
        return (app.session.SessionStore) Preconditions.checkNotNullFromProvides(sessionModule.provideTr64DataProvider(sessionStore));
    }
}

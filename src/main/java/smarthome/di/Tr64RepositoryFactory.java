/*
 * Builds the Tr64Repository from the SessionApi and the app.session.SessionStore via
 * NetworkModule.provideTr64Repository; Dagger's checkNotNullFromProvides throws if the module
 * returns null.
 */
package smarthome.di;

import app.telbevia.Tr64Repository;
import app.tr064.SessionApi;
import dagger.internal.Preconditions;

public abstract class Tr64RepositoryFactory {
    public static Tr64Repository provideTr64Repository(NetworkModule networkModule, SessionApi sessionApi, app.session.SessionStore sessionStore) {
        return (Tr64Repository) Preconditions.checkNotNullFromProvides(networkModule.provideTr64Repository(sessionApi, sessionStore));
    }
}

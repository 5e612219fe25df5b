package smarthome.di;

import app.telbevia.Tr64Repository;
import app.tr064.SessionApi;

public abstract class Tr64RepositoryFactory implements ce.a_2 {
    /**
     * sessionStore here is the app.session SessionStore, not the settings store.
     */
    public static Tr64Repository provideTr64Repository(NetworkModule networkModule, SessionApi sessionApi, app.session.SessionStore sessionStore) {
        return (Tr64Repository) zc.d_2.d(networkModule.provideTr64Repository(sessionApi, sessionStore));
    }
}

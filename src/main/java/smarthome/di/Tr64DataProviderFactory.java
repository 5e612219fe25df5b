package smarthome.di;

import app.settings.SessionStore;

public abstract class Tr64DataProviderFactory implements ce.a_2 {
    /**
     * Takes the settings SessionStore and returns the app.session SessionStore.
     */
    public static app.session.SessionStore provideTr64DataProvider(SessionModule sessionModule, SessionStore sessionStore) {
        return (app.session.SessionStore) zc.d_2.d(sessionModule.provideTr64DataProvider(sessionStore));
    }
}

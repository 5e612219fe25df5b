package smarthome.di;

import auth.SessionProvider;
import home.automation.api.SmartHomeService;
import session.manager.SessionManager;

public abstract class AhaRepositoryFactory implements ce.a_2 {
    /**
     * Returns the session.manager SessionManager, not the login.session one.
     */
    public static SessionManager provideAhaRepository(NetworkModule networkModule, SmartHomeService smartHomeService, SessionProvider sessionProvider) {
        return (SessionManager) zc.d_2.d(networkModule.provideAhaRepository(smartHomeService, sessionProvider));
    }
}

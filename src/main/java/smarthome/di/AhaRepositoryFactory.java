/*
 * Builds a session.manager.SessionManager by delegating to NetworkModule.provideAhaRepository;
 * Dagger's checkNotNullFromProvides throws if the module returns null.
 */
package smarthome.di;

import session.SessionProvider;
import home.automation.api.SmartHomeService;
import session.manager.SessionManager;
import dagger.internal.Preconditions;

public abstract class AhaRepositoryFactory {
    public static SessionManager provideAhaRepository(NetworkModule networkModule, SmartHomeService smartHomeService, SessionProvider sessionProvider) {
        return (SessionManager) Preconditions.checkNotNullFromProvides(networkModule.provideAhaRepository(smartHomeService, sessionProvider));
    }
}

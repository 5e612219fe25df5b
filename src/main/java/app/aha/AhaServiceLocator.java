package app.aha;

import com.garlerio.avmha.api.AhaApi;

import session.SessionProvider;

import home.automation.api.SmartHomeService;

import dagger.internal.Preconditions;

/**
 * Uses a [AhaServiceFactory] to create a new [SmartHomeService].
 */
public abstract class AhaServiceLocator {
    /**
     * Create a new [SmartHomeService] using the given [AhaServiceFactory].
     *
     * @param serviceFactory  The [AhaServiceFactory] to use for building the service.
     * @param ahaApi          The [AhaApi] used by the AHA service.
     * @param sessionProvider The session provider used by the AHA service.
     * @return The [SmartHomeService] object.
     */
    public static SmartHomeService createService(
            AhaServiceFactory serviceFactory, AhaApi ahaApi, SessionProvider sessionProvider) {
        // The value returned by d_2.d is cast back to SmartHomeService, so it must be an instance
        // of that type or the cast throws ClassCastException.
        return (SmartHomeService) Preconditions.checkNotNullFromProvides(
                serviceFactory.createAhaService(ahaApi, sessionProvider));
    }
}

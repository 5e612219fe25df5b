package app.aha;

import com.garlerio.avmha.api.AhaApi;

import session.SessionProvider;

import home.automation.api.AhaSmartHomeService;
import home.automation.api.SmartHomeService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the [SmartHomeService] backed by the AHA API.
 */
public final class AhaServiceFactory {

    /**
     * Create a new [AhaSmartHomeService] using the given [AhaApi] object, returned as a [SmartHomeService].
     */
    public final SmartHomeService createAhaService(AhaApi ahaApi, SessionProvider sessionProvider) {
        Intrinsics.checkNotNullParameter(ahaApi, "ahaApi");
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        // Each call builds a new service and nothing is cached, so callers that need one shared
        // instance must hold on to it themselves.
        return new AhaSmartHomeService(ahaApi, sessionProvider);
    }
}

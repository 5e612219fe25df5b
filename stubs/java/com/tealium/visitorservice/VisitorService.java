// Stand-in for the Tealium Kotlin SDK's com.tealium.visitorservice.VisitorService (not served by the
// registry): tracking/TrackingService lists its Companion as a module factory. There is no visitor profile
// server here; the module only gives this install a visitor id of its own, made locally.
package com.tealium.visitorservice;

import com.tealium.core.ModuleFactory;
import com.tealium.core.TealiumConfig;

import java.util.UUID;

public final class VisitorService {
    public static final Companion Companion = new Companion();

    private final String visitorId = UUID.randomUUID().toString().replace("-", "");

    private VisitorService() {
    }

    public String getVisitorId() {
        return visitorId;
    }

    public static final class Companion implements ModuleFactory {
        private Companion() {
        }

        @Override
        public Object create(TealiumConfig config) {
            return new VisitorService();
        }
    }
}

// Stand-in for the Tealium Kotlin SDK's com.tealium.core.Collectors (not served by the registry): getCore()
// is the collector set tracking/TrackingService passes to TealiumConfig. The one core collector adds the
// account, profile, environment, data source, app package and the time of dispatch to each event.
package com.tealium.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Collectors {
    public static final Collectors INSTANCE = new Collectors();

    private final Set<Collector> core = Collections.singleton(config -> {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tealium_account", config.getAccountName());
        data.put("tealium_profile", config.getProfileName());
        data.put("tealium_environment", config.getEnvironment().name().toLowerCase());
        data.put("tealium_datasource", config.getDataSourceId());
        data.put("app_id", config.getApplication().getPackageName());
        data.put("tealium_timestamp_epoch_milliseconds", System.currentTimeMillis());
        return data;
    });

    private Collectors() {
    }

    public Set<Collector> getCore() {
        return core;
    }
}

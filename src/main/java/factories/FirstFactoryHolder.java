/*
 * Builds a gateway for each configuration. Each call returns a new insertion-ordered map of four
 * values read from that configuration. The continuation argument is ignored and the map is
 * returned directly.
 */
package factories;

import environment.EnvironmentFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the factory whose gateway reports the tracking account the configuration names.
 */
public final class FirstFactoryHolder {
    public static final EnvironmentFactory FACTORY = config -> continuation -> {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tealium_account", config.getAccountName());
        data.put("tealium_profile", config.getProfileName());
        // Takes the enum constant's name and lower-cases it with the default locale, so a constant
        // named QA gives "qa".
        data.put("tealium_environment", config.getEnvironment().name().toLowerCase());
        data.put("tealium_datasource", config.getDataSourceId());
        return data;
    };

    private FirstFactoryHolder() {
    }
}

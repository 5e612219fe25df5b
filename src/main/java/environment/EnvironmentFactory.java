/*
 * Builds an environment gateway from a Tealium configuration object.
 */
package environment;

import com.tealium.core.TealiumConfig;

public interface EnvironmentFactory {
    EnvironmentGateway create(TealiumConfig config);
}

/*
 * Picks a Tealium dispatcher from a configuration and a web-bridge callback.
 */
package environment;

import com.tealium.core.Dispatcher;
import com.tealium.core.TealiumConfig;

import app.webbridge.events.JsBridgeCallback;

public interface EnvironmentResolver {
    Dispatcher resolve(TealiumConfig config, JsBridgeCallback callback);
}

package environment;

import events.EventSource;

import app.webbridge.events.JsBridgeCallback;

/**
 * Maps a configuration and a bridge callback to an event source.
 */
public interface EnvironmentResolver {
    EventSource resolve(EnvironmentConfig config, JsBridgeCallback callback);
}

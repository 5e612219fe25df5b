/*
 * Creates a new ControlRegistry, with no dependencies, on every call.
 */
package smarthome.di;

import app.devicecontrol.ControlRegistry;

public final class ProcessingManagerModule {
    public ControlRegistry provideProcessingManager() {
        return new ControlRegistry();
    }
}

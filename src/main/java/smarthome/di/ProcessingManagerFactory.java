/*
 * Returns the ControlRegistry from ProcessingManagerModule.provideProcessingManager; Dagger's
 * checkNotNullFromProvides throws if the module returns null.
 */
package smarthome.di;

import app.devicecontrol.ControlRegistry;
import dagger.internal.Preconditions;

public abstract class ProcessingManagerFactory {
    public static ControlRegistry provideProcessingManager(ProcessingManagerModule processingManagerModule) {
        return (ControlRegistry) Preconditions.checkNotNullFromProvides(processingManagerModule.provideProcessingManager());
    }
}

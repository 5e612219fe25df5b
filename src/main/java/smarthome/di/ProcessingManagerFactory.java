package smarthome.di;

import app.devicecontrol.ControlRegistry;

public abstract class ProcessingManagerFactory implements ce.a_2 {
    /**
     * Each call yields a distinct ControlRegistry.
     */
    public static ControlRegistry provideProcessingManager(ProcessingManagerModule processingManagerModule) {
        return (ControlRegistry) zc.d_2.d(processingManagerModule.provideProcessingManager());
    }
}

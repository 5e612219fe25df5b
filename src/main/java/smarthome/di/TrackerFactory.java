package smarthome.di;

import app.connectivity.ConnectivityObserver;

public abstract class TrackerFactory implements ce.a_2 {
    /**
     * The observer needs nothing beyond the module.
     */
    public static ConnectivityObserver provideTracker(ConnectionModule connectionModule) {
        return (ConnectivityObserver) zc.d_2.d(connectionModule.provideTracker());
    }
}

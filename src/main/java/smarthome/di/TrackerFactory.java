/*
 * Returns the ConnectivityObserver from ConnectionModule.provideTracker; checkNotNullFromProvides
 * throws if it is null.
 */
package smarthome.di;

import app.connectivity.ConnectivityObserver;
import dagger.internal.Preconditions;

public abstract class TrackerFactory {
    public static ConnectivityObserver provideTracker(ConnectionModule connectionModule) {
        return (ConnectivityObserver) Preconditions.checkNotNullFromProvides(connectionModule.provideTracker());
    }
}

package app.connectivity;

import android.content.Context;

import cd.h_2;

/**
 * Observes connectivity between start and stop and exposes it through getState.
 */
public interface ConnectivityObserver {
    h_2 getState();
    void stop(Context context);
    void start(Context context);
}

/*
 * Contract for a source of connectivity states that callers start and stop with a Context.
 */
package app.connectivity;

import android.content.Context;

import io.reactivex.rxjava3.core.Flowable;

public interface ConnectivityObserver {
    Flowable getState();
    void stop(Context context);
    void start(Context context);
}

/*
 * Contract for watching connectivity and session state: start and stop register the watcher, state
 * changes arrive through getNetworkEvents, and getState reads the latest.
 */
package app.network;

import android.content.Context;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import model.NetworkState;

public interface NetworkMonitor {
   Single checkHomeNetwork();

   Flowable getNetworkEvents();

   NetworkState getState();

   void onSessionChanged(boolean hasSession);

   void refreshState();

   void start(Context context);

   void stop(Context context);

   void updateSession();
}

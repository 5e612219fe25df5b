package app.network;

import android.content.Context;

import cd.h_2;
import cd.u_2;

import model.NetworkState;

/**
 * start begins watching network changes and stop ends it, so each start needs a matching stop.
 */
public interface NetworkMonitor {
   u_2 checkHomeNetwork();

   h_2 getNetworkEvents();

   NetworkState getState();

   void onSessionChanged(boolean hasSession);

   void refreshState();

   void start(Context context);

   void stop(Context context);

   void updateSession();
}

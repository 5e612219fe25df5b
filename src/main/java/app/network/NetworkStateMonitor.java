package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.garlerio.avmtr64.api.data.BoxInfo;

import app.telbevia.Tr64Repository;

import java.util.concurrent.TimeUnit;

import model.NetworkState;

import app.navigation4.NavigationProvider;

import session.SessionProvider;

import app.settings.SessionStore;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback implements NetworkMonitor {
   private final SessionProvider sessionProvider;
   private final SessionStore sessionStore;
   private final NavigationProvider schedulerProvider;
   private final zd.b_2 networkEvents;
   private dd.c_2 networkDisposable;
   private dd.c_2 stateDisposable;
   private dd.c_2 sessionDisposable;
   private NetworkState state;
   private final be.b_2 networkSubject;
   private ConnectivityManager connectivityManager;
   private final Tr64Repository tr64Repository;

   @Override
   public zd.b_2 getNetworkEvents() {
      return this.networkEvents;
   }

   /**
    * State is set before updateSession because updateSession reads it, and listeners get the new
    * state last.
    */
   private final void applyState(boolean networkActive, boolean sessionStored, boolean sessionValid) {
      this.setState(new NetworkState(networkActive, sessionStored, sessionValid));
      this.updateSession();
      this.getNetworkEvents().g(this.getState());
   }

   @Override
   public void stop(Context context) {
      dd.c_2 disposable = this.networkDisposable;
      if (disposable != null) {
         disposable.c();
      }

      ConnectivityManager manager = this.connectivityManager;
      if (manager != null) {
         manager.unregisterNetworkCallback(this);
      }

      // Once cleared, a failed home check in refreshState counts the network as inactive.
      this.connectivityManager = null;
   }

   @Override
   public void start(Context context) {
      // transport 1 is Wi-Fi, transport 0 is cellular
      NetworkRequest networkRequest = (new NetworkRequest.Builder()).addTransportType(1).addTransportType(0).build();
      Object systemService = context.getSystemService("connectivity");
      // If the service is not a ConnectivityManager, no callback is registered and the field stays
      // null.
      this.connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager)systemService : null;
      ConnectivityManager manager = this.connectivityManager;
      if (manager != null) {
         manager.registerNetworkCallback(networkRequest, this);
      }

      // network callbacks arrive in bursts, so the state is refreshed once they settle
      cd.o_2 networkChanges = this.networkSubject.j(500L, TimeUnit.MILLISECONDS).C(this.schedulerProvider.io());
      // The emitted value is ignored, since every signal simply triggers a full refreshState.
      this.networkDisposable = vd.d_2.j(networkChanges, null, null, changed -> {
         this.refreshState();
         return fe.w_2.a;
      }, 3, null);
   }

   @Override
   public cd.u_2 checkHomeNetwork() {
      cd.u_2 boxInfo = this.tr64Repository.connect(true);
      // True only when the connected box's serial matches the home network known to
      // sessionProvider.
      cd.u_2 isHomeNetwork = boxInfo.w(info -> this.sessionProvider.matchesHomeNetwork(((BoxInfo)info).getSerial()));
      return isHomeNetwork;
   }

   @Override
   public void onSessionChanged(boolean hasSession) {
      if (hasSession) {
         dd.c_2 disposable = this.sessionDisposable;
         if (disposable != null) {
            disposable.c();
         }

         // Only the newest resolve is kept, and the earlier subscription is disposed before it is
         // replaced.
         cd.b_2 resolve = this.sessionProvider.resolveSession().x(this.schedulerProvider.io());
         this.sessionDisposable = vd.d_2.h(resolve, error -> {
            eg.a_2.a.e((Throwable)error);
            return fe.w_2.a;
         }, null, 2, null);
      } else {
         this.refreshState();
      }

   }

   @Override
   public void refreshState() {
      // Read once before the async check so success and error both use the same value.
      boolean sessionFound = this.sessionStore.getRemoteEndpoint() != null;
      // Disposing the pending check means only the latest refresh writes state.
      dd.c_2 disposable = this.stateDisposable;
      if (disposable != null) {
         disposable.c();
      }

      cd.u_2 homeNetwork = this.checkHomeNetwork();
      // A successful check always marks the network active; on error it depends on whether any
      // network is active, and the session is never valid.
      this.stateDisposable = homeNetwork.C(isHome -> this.applyState(true, sessionFound, (Boolean)isHome), error -> {
         ConnectivityManager manager = this.connectivityManager;
         this.applyState((manager != null ? manager.getActiveNetwork() : null) != null, sessionFound, false);
      });
   }

   @Override
   public void updateSession() {
      // The authenticated flag and the re-resolve share one condition: no active network and a
      // valid session.
      this.sessionProvider.setAuthenticated(!this.getState().isNetworkActive() && this.getState().isSessionValid());
      if (!this.getState().isNetworkActive() && this.getState().isSessionValid()) {
         dd.c_2 disposable = this.sessionDisposable;
         if (disposable != null) {
            disposable.c();
         }

         cd.b_2 resolve = this.sessionProvider.resolveSession().x(this.schedulerProvider.io());
         this.sessionDisposable = vd.d_2.h(resolve, error -> {
            eg.a_2.a.e((Throwable)error);
            return fe.w_2.a;
         }, null, 2, null);
      }

   }

   @Override
   public void onAvailable(Network network) {
      // onAvailable and onLost both push TRUE; the value only wakes the debounced refresh.
      this.networkSubject.g(Boolean.TRUE);
   }

   @Override
   public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
      super.onCapabilitiesChanged(network, networkCapabilities);
      boolean hasRemoteEndpoint = this.sessionStore.getRemoteEndpoint() != null;
      // Wi-Fi always counts, cellular only when a remote endpoint is stored
      if (networkCapabilities.hasTransport(1) || hasRemoteEndpoint && networkCapabilities.hasTransport(0)) {
         // Transports other than Wi-Fi and cellular trigger no refresh.
         this.networkSubject.g(Boolean.TRUE);
      }

   }

   @Override
   public void onLost(Network network) {
      this.networkSubject.g(Boolean.TRUE);
   }

   public NetworkStateMonitor(Tr64Repository tr64Repository, SessionProvider sessionProvider, SessionStore sessionPreferences, NavigationProvider schedulerProvider) {
      super();
      this.tr64Repository = tr64Repository;
      this.sessionProvider = sessionProvider;
      this.sessionStore = sessionPreferences;
      this.schedulerProvider = schedulerProvider;
      zd.a_2 relay = zd.a_2.N();
      this.networkEvents = relay;
      this.networkSubject = be.b_2.I();
      // Starts all false, so getState is never null before the first refresh.
      this.state = new NetworkState(false, false, false);
   }

   @Override
   public NetworkState getState() {
      return this.state;
   }

   public void setState(NetworkState state) {
      this.state = state;
   }
}

/*
 * Tracks whether the device reaches the home box and keeps the session in step.
 * ConnectivityManager callbacks push signals into networkSubject. After start, a debounced
 * subscription calls refreshState, which fetches box info from the TR-064 repository and checks
 * its serial against the session. applyState turns the result into a NetworkState. It stores the
 * state, lets updateSession set the connected flag and log in again when needed, and publishes the
 * state on networkEvents. start must run before callbacks count, and stop ends the debounced
 * subscription and unregisters the callback.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.garlerio.avmtr64.api.data.BoxInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;

import timber.log.Timber;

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
   /**
    * A BehaviorProcessor, so a new subscriber gets the last published state; nothing is replayed
    * before the first applyState.
    */
   private final FlowableProcessor networkEvents;
   private Disposable networkDisposable;
   private Disposable stateDisposable;
   private Disposable sessionDisposable;
   private NetworkState state;
   /**
    * Only a trigger: every callback emits TRUE and the subscriber ignores the value and just calls
    * refreshState.
    */
   private final PublishSubject networkSubject;
   private ConnectivityManager connectivityManager;
   private final Tr64Repository tr64Repository;

   @Override
   public FlowableProcessor getNetworkEvents() {
      return this.networkEvents;
   }

   /**
    * The state is stored first because updateSession reads it through getState. It is published
    * last, so subscribers receive it after the session decision.
    */
   private final void applyState(boolean networkActive, boolean sessionStored, boolean sessionValid) {
      this.setState(new NetworkState(networkActive, sessionStored, sessionValid));
      this.updateSession();
      this.getNetworkEvents().onNext(this.getState());
   }

   @Override
   public void stop(Context context) {
      // Only the debounced subscription is disposed here; a state check or login already running
      // is left to finish.
      Disposable disposable = this.networkDisposable;
      if (disposable != null) {
         disposable.dispose();
      }

      ConnectivityManager manager = this.connectivityManager;
      if (manager != null) {
         manager.unregisterNetworkCallback(this);
      }

      this.connectivityManager = null;
   }

   @Override
   public void start(Context context) {
      // transport 1 is Wi-Fi, transport 0 is cellular
      NetworkRequest networkRequest = (new NetworkRequest.Builder()).addTransportType(1).addTransportType(0).build();
      Object systemService = context.getSystemService("connectivity");
      this.connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager)systemService : null;
      ConnectivityManager manager = this.connectivityManager;
      if (manager != null) {
         manager.registerNetworkCallback(networkRequest, this);
      }

      // network callbacks arrive in bursts, so the state is refreshed once they settle
      Observable networkChanges = this.networkSubject.debounce(500L, TimeUnit.MILLISECONDS).subscribeOn(this.schedulerProvider.getSettingsDestination());
      // Example: onAvailable, then onCapabilitiesChanged 100 ms later, gives a single refreshState
      // 500 ms after the second signal.
      this.networkDisposable = networkChanges.subscribe(changed -> {
         this.refreshState();
      });
   }

   @Override
   public Single checkHomeNetwork() {
      // Errors from connecting, such as the box being unreachable, pass through the map untouched
      // and reach refreshState's error handler.
      Single boxInfo = this.tr64Repository.connect(true);
      Single isHomeNetwork = boxInfo.map(info -> this.sessionProvider.matchesSid(((BoxInfo)info).getSerial()));
      return isHomeNetwork;
   }

   @Override
   public void onSessionChanged(boolean hasSession) {
      if (hasSession) {
         // A new login replaces any login still running, so at most one session request is live;
         // its errors are only logged.
         Disposable disposable = this.sessionDisposable;
         if (disposable != null) {
            disposable.dispose();
         }

         Completable resolve = this.sessionProvider.login().subscribeOn(this.schedulerProvider.getSettingsDestination());
         this.sessionDisposable = SubscribersKt.subscribeBy(resolve, error -> {
            Timber.Forest.e((Throwable)error);
            return Unit.INSTANCE;
         }, () -> Unit.INSTANCE);
      } else {
         this.refreshState();
      }

   }

   @Override
   public void refreshState() {
      // Read once, before the asynchronous check, so both result branches use the same
      // stored-endpoint value.
      boolean sessionFound = this.sessionStore.getRemoteEndpoint() != null;
      Disposable disposable = this.stateDisposable;
      // Disposing the previous check keeps a slow, stale result from overwriting a newer state.
      if (disposable != null) {
         disposable.dispose();
      }

      Single homeNetwork = this.checkHomeNetwork();
      // Example: the box matches, giving (true, true, true), so the flag is false and there is no
      // login. The check fails on an active network with a stored endpoint, giving (true, true,
      // false), so the flag is set and a login starts.
      this.stateDisposable = homeNetwork.subscribe(isHome -> this.applyState(true, sessionFound, (Boolean)isHome), error -> {
         ConnectivityManager manager = this.connectivityManager;
         this.applyState((manager != null ? manager.getActiveNetwork() : null) != null, sessionFound, false);
      });
   }

   @Override
   public void updateSession() {
      // The remote flag and the re-resolve share one condition: an active network, a stored
      // remote endpoint and a box reached that is not the home network's box.
      this.sessionProvider.setConnected(this.getState().isNetworkActive() && this.getState().isSessionStored() && !this.getState().isSessionValid());
      if (this.getState().isNetworkActive() && this.getState().isSessionStored() && !this.getState().isSessionValid()) {
         Disposable disposable = this.sessionDisposable;
         if (disposable != null) {
            disposable.dispose();
         }

         Completable resolve = this.sessionProvider.login().subscribeOn(this.schedulerProvider.getSettingsDestination());
         this.sessionDisposable = SubscribersKt.subscribeBy(resolve, error -> {
            Timber.Forest.e((Throwable)error);
            return Unit.INSTANCE;
         }, () -> Unit.INSTANCE);
      }

   }

   @Override
   public void onAvailable(Network network) {
      this.networkSubject.onNext(Boolean.TRUE);
   }

   @Override
   public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
      super.onCapabilitiesChanged(network, networkCapabilities);
      // A null remote endpoint means no remote session is stored, which limits cellular changes to
      // Wi-Fi-independent cases below.
      boolean hasRemoteEndpoint = this.sessionStore.getRemoteEndpoint() != null;
      // Wi-Fi always counts, cellular only when a remote endpoint is stored
      if (networkCapabilities.hasTransport(1) || hasRemoteEndpoint && networkCapabilities.hasTransport(0)) {
         this.networkSubject.onNext(Boolean.TRUE);
      }

   }

   @Override
   public void onLost(Network network) {
      // A lost network also triggers a re-check; refreshState then finds no active network if the
      // check fails.
      this.networkSubject.onNext(Boolean.TRUE);
   }

   public NetworkStateMonitor(Tr64Repository tr64Repository, SessionProvider sessionProvider, SessionStore sessionPreferences, NavigationProvider schedulerProvider) {
      super();
      this.tr64Repository = tr64Repository;
      this.sessionProvider = sessionProvider;
      this.sessionStore = sessionPreferences;
      this.schedulerProvider = schedulerProvider;
      // Created with no initial value, so the all-false state below is never published on its own.
      BehaviorProcessor relay = BehaviorProcessor.create();
      this.networkEvents = relay;
      this.networkSubject = PublishSubject.create();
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

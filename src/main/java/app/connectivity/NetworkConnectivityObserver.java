/*
 * Reports whether a Wi-Fi-transport network is reachable by acting as its own ConnectivityManager
 * callback. start registers this object for Wi-Fi networks and stop unregisters it, so the same
 * instance must be passed to both. onAvailable pushes TRUE and onLost pushes FALSE into one shared
 * BehaviorProcessor, which getState hands to subscribers. If the Context yields no
 * ConnectivityManager, start and stop do nothing and the processor never emits.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

/**  * The connectivity observer implementation using the [ConnectivityManager] to observe the connection status.  */
public final class NetworkConnectivityObserver extends ConnectivityManager.NetworkCallback implements ConnectivityObserver {
    private final FlowableProcessor connectivityState;
    
    public NetworkConnectivityObserver() {
        super();
        // A BehaviorProcessor replays its latest value, so a late subscriber gets the current
        // state at once; before the first callback it has nothing to replay.
        connectivityState = BehaviorProcessor.create();
    }
    
    @Override
    public FlowableProcessor getState() {
        return connectivityState;
    }
    
    private final ConnectivityManager getConnectivityManager(Context context) {
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any other result, including null, becomes null, which start and stop treat as "do
        // nothing".
        return systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
    }
    
    @Override
    public void start(Context context) {
        // Only Wi-Fi networks are observed
        NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
        ConnectivityManager manager = getConnectivityManager(context);
        if (manager != null) {
            // The callback object itself is registered, which is why stop can unregister by
            // passing this again.
            manager.registerNetworkCallback(request, this);
        }
    }
    
    @Override
    public void stop(Context context) {
        ConnectivityManager manager = getConnectivityManager(context);
        if (manager != null) {
            manager.unregisterNetworkCallback(this);
        }
    }
    
    @Override
    public void onAvailable(Network network) {
        // Emitted on the system's callback thread, so subscribers receive values on that thread
        // unless they switch schedulers.
        getState().onNext(Boolean.TRUE);
    }
    
    @Override
    public void onLost(Network network) {
        getState().onNext(Boolean.FALSE);
    }
}

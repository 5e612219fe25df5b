// Stand-in for the Tealium Kotlin SDK's com.tealium.collectdispatcher.CollectDispatcher (not served by the
// registry): tracking/TrackingService lists its Companion as a dispatcher factory. Instead of posting to a
// collection server it keeps each event it receives in memory.
package com.tealium.collectdispatcher;

import com.tealium.core.Dispatcher;
import com.tealium.core.DispatcherFactory;
import com.tealium.core.TealiumConfig;
import com.tealium.dispatcher.Dispatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectDispatcher implements Dispatcher {
    public static final Companion Companion = new Companion();

    private final List<Dispatch> sent = Collections.synchronizedList(new ArrayList<>());

    private CollectDispatcher() {
    }

    @Override
    public void onDispatchReady(Dispatch dispatch) {
        sent.add(dispatch);
    }

    public List<Dispatch> getSent() {
        return sent;
    }

    public static final class Companion implements DispatcherFactory {
        private Companion() {
        }

        @Override
        public Dispatcher create(TealiumConfig config) {
            return new CollectDispatcher();
        }
    }
}

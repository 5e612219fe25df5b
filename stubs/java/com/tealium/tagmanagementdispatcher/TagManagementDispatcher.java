// Stand-in for the Tealium Kotlin SDK's com.tealium.tagmanagementdispatcher.TagManagementDispatcher (not
// served by the registry): tracking/TrackingService lists its Companion as a dispatcher factory. There is no
// tag management page here; the events it receives are kept in memory, with whether the remote API was on.
// As on the tag page, a tag of a consent category gets an event only when it was sent with the user's
// consent to that category (the event's consent_categories).
package com.tealium.tagmanagementdispatcher;

import com.tealium.core.Dispatcher;
import com.tealium.core.DispatcherFactory;
import com.tealium.core.TealiumConfig;
import com.tealium.dispatcher.Dispatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class TagManagementDispatcher implements Dispatcher {
    public static final Companion Companion = new Companion();

    private final boolean remoteApiEnabled;
    private final List<Dispatch> sent = Collections.synchronizedList(new ArrayList<>());

    private TagManagementDispatcher(boolean remoteApiEnabled) {
        this.remoteApiEnabled = remoteApiEnabled;
    }

    @Override
    public void onDispatchReady(Dispatch dispatch) {
        sent.add(dispatch);
    }

    public boolean isRemoteApiEnabled() {
        return remoteApiEnabled;
    }

    public List<Dispatch> getSent() {
        return sent;
    }

    /** The events a tag of this consent category gets. */
    public List<Dispatch> getSent(String category) {
        List<Dispatch> fired = new ArrayList<>();
        synchronized (sent) {
            for (Dispatch dispatch : sent) {
                Object consented = dispatch.getPayload().get("consent_categories");
                if (consented instanceof Collection && ((Collection<?>) consented).contains(category)) {
                    fired.add(dispatch);
                }
            }
        }
        return fired;
    }

    public static final class Companion implements DispatcherFactory {
        private Companion() {
        }

        @Override
        public Dispatcher create(TealiumConfig config) {
            return new TagManagementDispatcher(Boolean.TRUE.equals(TagManagementDispatcherKt.getRemoteApiEnabled(config)));
        }
    }
}

// Stand-in for the Tealium Kotlin SDK's com.tealium.dispatcher.TealiumEvent (not served by the registry):
// the event tracking/TrackingService builds from a name and its data and passes to Tealium.track.
package com.tealium.dispatcher;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TealiumEvent implements Dispatch {
    private final String eventName;
    private final Map<String, Object> payload;

    public TealiumEvent(String eventName, Map<String, ?> payload) {
        this.eventName = eventName;
        this.payload = payload == null
                ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<String, Object>(payload));
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public Map<String, Object> getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "TealiumEvent(eventName=" + eventName + ", payload=" + payload + ")";
    }
}

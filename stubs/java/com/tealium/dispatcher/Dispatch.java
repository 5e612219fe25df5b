// Stand-in for the Tealium Kotlin SDK's com.tealium.dispatcher.Dispatch (not served by the registry): an
// event as Tealium.track takes it and dispatchers receive it: a name and its data.
package com.tealium.dispatcher;

import java.util.Map;

public interface Dispatch {
    String getEventName();

    Map<String, Object> getPayload();
}

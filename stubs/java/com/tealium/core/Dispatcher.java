// Stand-in for the Tealium Kotlin SDK's dispatcher type (not served by the registry): receives each event
// Tealium lets through consent, with the collected data added.
package com.tealium.core;

import com.tealium.dispatcher.Dispatch;

public interface Dispatcher {
    void onDispatchReady(Dispatch dispatch);
}

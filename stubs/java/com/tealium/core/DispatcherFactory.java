// Stand-in for the Tealium Kotlin SDK's com.tealium.core.DispatcherFactory (not served by the registry):
// the dispatcher factories tracking/TrackingService lists in TealiumConfig; Tealium.create builds one
// dispatcher from each.
package com.tealium.core;

public interface DispatcherFactory {
    Dispatcher create(TealiumConfig config);
}

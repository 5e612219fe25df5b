// Stand-in for the Tealium Kotlin SDK's com.tealium.core.ModuleFactory (not served by the registry): the
// module factories tracking/TrackingService lists in TealiumConfig; Tealium.create builds one module from each.
package com.tealium.core;

public interface ModuleFactory {
    Object create(TealiumConfig config);
}

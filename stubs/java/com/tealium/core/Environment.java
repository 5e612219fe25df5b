// Stand-in for the Tealium Kotlin SDK's com.tealium.core.Environment (not served by the registry): the
// environments tracking/TrackingService picks from; TealiumConfig keeps the chosen one.
package com.tealium.core;

public enum Environment {
    QA,
    PROD
}

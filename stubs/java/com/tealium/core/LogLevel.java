// Stand-in for the Tealium Kotlin SDK's com.tealium.core.LogLevel (not served by the registry): the level
// tracking/TrackingService hands to Logger for its QA builds.
package com.tealium.core;

public enum LogLevel {
    DEV
}

// Stand-in for the Tealium Kotlin SDK's collector type (not served by the registry): one source of data
// that Tealium adds to every event it dispatches. Collectors.getCore() hands TealiumConfig a set of them.
package com.tealium.core;

import java.util.Map;

public interface Collector {
    Map<String, Object> collect(TealiumConfig config);
}

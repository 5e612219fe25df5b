// Stand-in for the Tealium Kotlin SDK's tag management config extension
// (com.tealium.tagmanagementdispatcher.TagManagementDispatcherKt, not served by the registry): the remote API
// flag tracking/TrackingService sets is kept in the TealiumConfig's options.
package com.tealium.tagmanagementdispatcher;

import com.tealium.core.TealiumConfig;

public final class TagManagementDispatcherKt {
    private static final String REMOTE_API_ENABLED = "remote_api_enabled";

    private TagManagementDispatcherKt() {
    }

    public static Boolean getRemoteApiEnabled(TealiumConfig config) {
        Object enabled = config.getOptions().get(REMOTE_API_ENABLED);
        return enabled instanceof Boolean ? (Boolean) enabled : null;
    }

    public static void setRemoteApiEnabled(TealiumConfig config, Boolean enabled) {
        if (enabled == null) {
            config.getOptions().remove(REMOTE_API_ENABLED);
        } else {
            config.getOptions().put(REMOTE_API_ENABLED, enabled);
        }
    }
}

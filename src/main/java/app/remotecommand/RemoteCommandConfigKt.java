/*
 * Reads the optional refresh setting for remote command configuration from the options map of a
 * TealiumConfig.
 */
package app.remotecommand;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.tealium.core.TealiumConfig;

public abstract class RemoteCommandConfigKt {
    @Nullable
    public static final Long getRemoteCommandConfigRefresh(@NotNull TealiumConfig $this$remoteCommandConfigRefresh) {
        Object value = $this$remoteCommandConfigRefresh.getOptions().get("remote_command_config_refresh");
        Long refresh;
        // Only a Long passes this check. A value stored as an Integer such as 5, or as a String,
        // falls to the null branch, as does a missing key.
        if (value instanceof Long) {
            refresh = (Long) value;
        } else {
            refresh = null;
        }

        return refresh;
    }
}

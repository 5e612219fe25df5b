package app.remotecommand;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import environment.AppConfig;

public abstract class RemoteCommandConfigKt {
    @Nullable
    public static final Long getRemoteCommandConfigRefresh(@NotNull AppConfig $this$remoteCommandConfigRefresh) {
        // Only a Long counts. An Integer, another type or a missing key gives null.
        Object value = $this$remoteCommandConfigRefresh.getOptions().get("remote_command_config_refresh");
        Long refresh;
        if (value instanceof Long) {
            refresh = (Long) value;
        } else {
            refresh = null;
        }

        return refresh;
    }
}

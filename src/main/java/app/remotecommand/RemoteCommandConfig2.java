package app.remotecommand;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.tealium.core.TealiumConfig;

/**
 * Where a registered remote command's configuration comes from: a path, a default value, or both
 * (the registry builds one only when at least one is given), with the refresh interval the tracking
 * configuration sets for remote command configs.
 */
public final class RemoteCommandConfig2 {
    private final TealiumConfig config;
    private final String commandId;
    private final String path;
    private final String defaultValue;

    public RemoteCommandConfig2(@NotNull TealiumConfig config, @NotNull String commandId, @Nullable String path, @Nullable String defaultValue) {
        this.config = config;
        this.commandId = commandId;
        this.path = path;
        this.defaultValue = defaultValue;
    }

    @NotNull
    public String getCommandId() {
        return commandId;
    }

    @Nullable
    public String getPath() {
        return path;
    }

    @Nullable
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Null when the tracking configuration sets no refresh interval.
     */
    @Nullable
    public Long getRefreshInterval() {
        return RemoteCommandConfigKt.getRemoteCommandConfigRefresh(config);
    }
}

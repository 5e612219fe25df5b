/*
 * Declares a registry that stores remote commands by name, finds them, lists them and returns a
 * per-command configuration. The static helper on the nested class takes a bitmask marking omitted
 * arguments. It sets the path and default value to null for those bits, then delegates to register
 * on the given registry.
 */
package app.remotecommand;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.tealium.remotecommands.RemoteCommand;

public interface RemoteCommandRegistry {

    @Nullable
    RemoteCommandConfig2 getConfig(@NotNull String commandId);

    RemoteCommand findCommand(@NotNull String commandId);

    @NotNull
    List<RemoteCommand> getCommands();

    void register(@NotNull RemoteCommand remoteCommand, @Nullable String path, @Nullable String defaultValue);

    public abstract class RemoteCommandRegistryDefaults {
        // Replaces the arguments flagged in the mask with their default value null.
        public static void register(RemoteCommandRegistry registry, RemoteCommand remoteCommand, String path, String defaultValue, int i, Object o) {
            // A non-null trailing argument is rejected outright; otherwise that argument plays no
            // further part.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: add");
            } else {
                // Bit 2 stands for path and bit 4 for defaultValue. Bit 1 is not checked, so the
                // command is always passed through as given. A mask of 6 clears both strings.
                if ((i & 2) != 0) {
                    path = null;
                }

                if ((i & 4) != 0) {
                    defaultValue = null;
                }

                registry.register(remoteCommand, path, defaultValue);
            }
        }
    }
}

/*
 * Keeps remote commands and their optional configurations in two insertion-ordered maps keyed by
 * command name. Registering always stores the command. It also builds a RemoteCommandConfig2 from
 * the shared TealiumConfig when a path or default value is given. Single lookups read one map
 * each. The command list walks the configuration map and pulls the matching commands from the
 * command map.
 */
package app.remotecommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.tealium.core.TealiumConfig;
import com.tealium.remotecommands.RemoteCommand;

public final class RemoteCommandRegistryImpl implements RemoteCommandRegistry {
    private final Map commands;
    private final TealiumConfig config;
    private final Map configs;

    public RemoteCommandRegistryImpl(@NotNull TealiumConfig config) {
        this.config = config;
        this.commands = new LinkedHashMap();
        this.configs = new LinkedHashMap();
    }

    @Override
    public void register(@NotNull RemoteCommand remoteCommand, @Nullable String path, @Nullable String defaultValue) {
        // A second registration under the same name replaces the earlier command. Any earlier
        // config stays unless this call supplies a non-empty path or default.
        this.commands.put(remoteCommand.getCommandName(), remoteCommand);
        // A config is built when either path or defaultValue is non-empty. If both are null or
        // empty, no config is stored.
        if (!(path == null || path.length() == 0) || defaultValue != null && defaultValue.length() != 0) {
            RemoteCommandConfig2 commandConfig = new RemoteCommandConfig2(this.config, remoteCommand.getCommandName(), path, defaultValue);
            this.configs.put(remoteCommand.getCommandName(), commandConfig);
        }

    }

    @Override
    @Nullable
    public RemoteCommand findCommand(@NotNull String commandId) {
        // Null when nothing was registered under that name.
        return (RemoteCommand) this.commands.get(commandId);
    }

    @NotNull
    public List getCommands() {
        Collection result = new ArrayList();
        Iterator iterator = this.configs.entrySet().iterator();
        Map.Entry entry;

        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();

            entry.getValue();

            RemoteCommand command = (RemoteCommand) this.commands.get(key);
            if (command != null) {
                result.add(command);
            }
        }

        return (List) result;
    }

    @Nullable
    public RemoteCommandConfig2 getConfig(@NotNull String commandId) {
        // Null for a name never registered, or for one registered without a path or default.
        return (RemoteCommandConfig2) this.configs.get(commandId);
    }
}

// Stand-in for the Tealium Kotlin SDK's com.tealium.remotecommands.RemoteCommand (not served by the
// registry): a named command, as app/remotecommand's registry keeps them (by getCommandName()) and
// RemoteCommandDispatcher runs them.
package com.tealium.remotecommands;

import java.util.Map;

public abstract class RemoteCommand {
    private final String commandName;

    protected RemoteCommand(String commandName) {
        this.commandName = commandName;
    }

    public final String getCommandName() {
        return commandName;
    }

    public abstract void onInvoke(Map<String, Object> payload);
}

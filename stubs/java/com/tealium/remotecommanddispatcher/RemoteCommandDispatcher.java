// Stand-in for the Tealium Kotlin SDK's com.tealium.remotecommanddispatcher.RemoteCommandDispatcher (not
// served by the registry): tracking/TrackingService lists its Companion as a dispatcher factory. Commands
// added to it run locally on each event whose name is their command name, with the event's data.
package com.tealium.remotecommanddispatcher;

import com.tealium.core.Dispatcher;
import com.tealium.core.DispatcherFactory;
import com.tealium.core.TealiumConfig;
import com.tealium.dispatcher.Dispatch;
import com.tealium.remotecommands.RemoteCommand;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteCommandDispatcher implements Dispatcher {
    public static final Companion Companion = new Companion();

    private final Map<String, RemoteCommand> commands = new ConcurrentHashMap<>();

    private RemoteCommandDispatcher() {
    }

    public void add(RemoteCommand command) {
        commands.put(command.getCommandName(), command);
    }

    @Override
    public void onDispatchReady(Dispatch dispatch) {
        RemoteCommand command = commands.get(dispatch.getEventName());
        if (command != null) {
            command.onInvoke(dispatch.getPayload());
        }
    }

    public static final class Companion implements DispatcherFactory {
        private Companion() {
        }

        @Override
        public Dispatcher create(TealiumConfig config) {
            return new RemoteCommandDispatcher();
        }
    }
}

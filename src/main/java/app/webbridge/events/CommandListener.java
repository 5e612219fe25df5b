/*
 * Suspend-style hook for sending a device event as a command.
 */
package app.webbridge.events;

import devices.DeviceEvent;

import kotlin.coroutines.Continuation;

public interface CommandListener extends AppEventListener {
    Object sendCommand(DeviceEvent deviceEvent, Continuation continuation);
}

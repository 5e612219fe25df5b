package dispatch

import event.Event

/**
 * Takes an event and acts on it; the call suspends until the event has been dealt with.
 */
interface DeviceAction {

    suspend fun dispatch(event: Event)
}

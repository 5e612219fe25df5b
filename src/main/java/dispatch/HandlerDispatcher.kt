package dispatch

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import event.Event

/**
 * Dispatches a received event to handlers.
 */
class HandlerDispatcher : DeviceAction {

    /**
     * Holds all registered handlers.
     */
    val handlers: MutableVector<Handler> = mutableVectorOf<Handler>()

    /**
     * Dispatches the event to each handler, one after another.
     * @param event The given event that will be propagated to each handler.
     */
    override suspend fun dispatch(event: Event) {
        // Each handler finishes before the next starts; an exception from one skips the handlers
        // after it.
        handlers.forEach { handler ->
            handler.handle(event)
        }
    }

}

package dispatch

import event.Event

/**
 * One receiver of the events a [HandlerDispatcher] dispatches.
 */
fun interface Handler {

    suspend fun handle(event: Event)
}

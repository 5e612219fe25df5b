package app.webbridge.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Forwards messengers and listeners to the [EventRouter].
 */
class MessageForwarder(
    private val eventRouter: EventRouter,
    private val background: CoroutineScope,
) : ListenerRegistry {
    /**
     * Returns before the router holds the messenger, since the add runs later on the background
     * scope.
     */
    fun dispatch(messenger: ListenerWrapper) {
        // Hand the messenger to the router on the background scope
        background.launch {
            eventRouter.addListener(messenger)
        }
    }

    // From [ListenerRegistry]
    override fun register(listener: AppEventListener) {
        // Runs synchronously on the caller's thread, unlike dispatch.
        eventRouter.register(listener)
    }
}

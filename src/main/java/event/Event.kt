package event

/**
 * An event handed to the registered handlers by a dispatcher.
 */
interface Event

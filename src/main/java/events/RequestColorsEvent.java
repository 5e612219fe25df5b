package events;

/**
 * Asks the screen to (re)load the colour picker's colours. Carries no data; the screen dispatches
 * on the type alone.
 */
public final class RequestColorsEvent {
}

package events;

/**
 * Asks the screen to open the colours sheet when it is hidden, and to hide it otherwise. Carries no
 * data; the screen dispatches on the type alone.
 */
public final class ToggleColorsEvent {
}

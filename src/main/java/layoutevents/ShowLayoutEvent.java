package layoutevents;

/**
 * Asks the lamp screen to show its colour panel. Carries no data; the screen dispatches on the type
 * alone.
 */
public final class ShowLayoutEvent {
}

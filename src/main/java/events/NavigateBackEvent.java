package events;

/**
 * Asks the screen to leave, after the view model is done with it. Carries no data; the screen
 * dispatches on the type alone.
 */
public final class NavigateBackEvent {
}

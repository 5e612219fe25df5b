/*
 * Selects how a flip flag layout reacts to touch events.
 */
package app.ui.widget;

public enum FlagMode {
    ALWAYS, LAST, FADE
}

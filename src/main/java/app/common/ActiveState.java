/*
 * Enum of two states, each carrying the boolean flag that getActive returns.
 */
package app.common;

public enum ActiveState {
    ACTIVE(true),
    INACTIVE(false);

    private final boolean active;

    ActiveState(boolean active) {
        this.active = active;
    }

    public final boolean getActive() {
        return this.active;
    }
}

package model;

/**
 * What NetworkStateMonitor last found: whether a network is up, whether a remote endpoint is
 * stored, and whether the box reached is the home network's box.
 */
public final class NetworkState {
    private final boolean networkActive;
    private final boolean sessionStored;
    private final boolean sessionValid;

    public NetworkState(boolean networkActive, boolean sessionStored, boolean sessionValid) {
        this.networkActive = networkActive;
        this.sessionStored = sessionStored;
        this.sessionValid = sessionValid;
    }

    public final boolean isNetworkActive() {
        return this.networkActive;
    }

    public final boolean isSessionStored() {
        return this.sessionStored;
    }

    public final boolean isSessionValid() {
        return this.sessionValid;
    }

    /**
     * Visibility of the dashboard's edit button as an Android View code: 0 (visible) while a
     * network is up, so a new sort order can be saved on the box, else 8 (gone).
     */
    public final int getEditButtonVisibility() {
        return this.networkActive ? 0 : 8;
    }

    /**
     * Visibility of the dashboard's title badge as an Android View code: 0 (visible) while the
     * box reached is the home network's box, else 8 (gone).
     */
    public final int getTitleVisibility() {
        return this.sessionValid ? 0 : 8;
    }
}

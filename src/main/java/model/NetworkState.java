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
}

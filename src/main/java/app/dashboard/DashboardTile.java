package app.dashboard;

/**
 * A dashboard tile whose whole card can be clicked.
 */
public interface DashboardTile {

    /**
     * Called when the user taps the card outside of its buttons.
     */
    void onCardClick();
}

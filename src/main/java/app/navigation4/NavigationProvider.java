package app.navigation4;

import routing.Destination;

/**
 * Supplies the destinations for the home and settings screens.
 */
public interface NavigationProvider {
    Destination getHomeDestination();
    Destination getSettingsDestination();
}

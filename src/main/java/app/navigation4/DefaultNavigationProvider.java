package app.navigation4;

import routing.Destination;

/**
 * Each call returns whatever the matching route's static get returns.
 */
public final class DefaultNavigationProvider implements NavigationProvider {

    @Override
    public Destination getHomeDestination() {
        return home.HomeRoute.get();
    }

    @Override
    public Destination getSettingsDestination() {
        return settings.SettingsRoute.get();
    }
}

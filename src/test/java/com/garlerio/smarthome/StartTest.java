package com.garlerio.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.databinding.MainBinding;
import com.garlerio.smarthome.ui.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts the way Android starts it: App, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final RunningApp app = new RunningApp();

    @Test
    public void appStartsAndAFreshInstallIsLedToConsent() {
        assertNotNull(app.app().tracker);
        MainActivity activity = app.start();
        assertNotNull(activity.findViewById(R.id.main_nav_host_fragment));
        // The bottom navigation holds the four tabs: dashboard, device list, floor plan, settings.
        assertEquals(4, ((MainBinding) activity.getBinding()).navigation.getMenu().size());
        // A fresh install is not registered: the start screen routes to the consent overview, the way
        // into initial setup.
        RunningApp.waitUntil("consent overview", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.consentOverviewFragment);
    }

    @Test
    public void aRegisteredAppStartsOnTheDashboard() throws Exception {
        app.registered();
        MainActivity activity = app.start();
        RunningApp.waitUntil("dashboard", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.dashboardFragment);
        // The start page is gone from the back stack: the dashboard is the graph's start now.
        assertEquals(R.id.dashboardFragment, RunningApp.nav(activity).getGraph().getStartDestinationId());
    }
}

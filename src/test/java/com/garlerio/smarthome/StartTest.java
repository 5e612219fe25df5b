package com.garlerio.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.navigation.Navigation;
import app.databinding.MainBinding;
import com.garlerio.smarthome.ui.main.MainActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app starts the way Android starts it: App, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @Test
    public void appStartsAndAFreshInstallIsLedToConsent() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.tracker);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.findViewById(R.id.main_nav_host_fragment));
        // The bottom navigation holds the four tabs: dashboard, device list, floor plan, settings.
        assertEquals(4, ((MainBinding) activity.getBinding()).navigation.getMenu().size());
        // A fresh install is not registered: the start screen routes to the consent overview, the way
        // into initial setup.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.consentOverviewFragment,
                Navigation.findNavController(activity, R.id.main_nav_host_fragment).getCurrentDestination().getId());
    }
}

package com.garlerio.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;
import app.databinding.MainBinding;
import app.update.AppUpdateHandler;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.garlerio.smarthome.ui.main.MainActivity;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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

    /**
     * The store's stand-in: the handler makes its manager itself (AppUpdateManagerFactory), so the
     * test hands it the library's FakeAppUpdateManager and re-arms it, as attach does before it
     * starts a flexible update flow.
     */
    private static FakeAppUpdateManager storeWithUpdate(MainActivity activity) throws Exception {
        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        AppUpdateHandler handler = (AppUpdateHandler) activity.getAppUpdater();
        Field manager = AppUpdateHandler.class.getDeclaredField("appUpdateManager");
        manager.setAccessible(true);
        manager.set(handler, store);
        AppUpdateHandler.rearm(handler);
        store.setUpdateAvailable(2);
        store.startUpdateFlowForResult(store.getAppUpdateInfo().getResult(), 0, activity, 100);
        store.userAcceptsUpdate();
        store.downloadStarts();
        return store;
    }

    private static String snackTitle(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.snacker_text_view_title)).getText().toString();
    }

    @Test
    public void aDownloadedUpdateShowsTheInstallSnackUntilItIsClosed() throws Exception {
        MainActivity activity = app.startOnDashboard();
        storeWithUpdate(activity).downloadCompletes();
        RunningApp.waitUntil("install snack", () -> snackTitle(activity).equals(activity.getString(R.string.in_app_update_title)));
        assertEquals(activity.getString(R.string.in_app_update_action_new_update_install),
                ((TextView) activity.findViewById(R.id.snacker_button_action)).getText().toString());

        // The snack stays until its close icon is tapped, another tab opened meanwhile; then it slides out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RunningApp.tap(((MainBinding) activity.getBinding()).navigation.findViewById(R.id.deviceListFragment));
        RunningApp.waitUntil("list tab", () -> RunningApp.nav(activity).getCurrentDestination().getId() == R.id.deviceListFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1f, ((MainBinding) activity.getBinding()).snacker.getAlpha(), 0f);
        RunningApp.tap(activity.findViewById(R.id.snacker_image_view_close_icon));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0f, ((MainBinding) activity.getBinding()).snacker.getAlpha(), 0f);
    }

    @Test
    public void aFailedDownloadShowsTheErrorSnack() throws Exception {
        MainActivity activity = app.start();
        storeWithUpdate(activity).downloadFails();
        RunningApp.waitUntil("error snack", () -> snackTitle(activity).equals(activity.getString(R.string.in_app_update_title_error)));
    }
}

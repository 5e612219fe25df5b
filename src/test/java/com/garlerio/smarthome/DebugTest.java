/*
 * Robolectric tests of the debug menu. debugMenu registers the app, waits for the dashboard,
 * switches to the settings tab and opens the DebugDialog through the settings view model. Each
 * test then taps the menu's buttons and checks toasts, the app's singletons and the state of
 * app.box. dialog finds a dialog among the nav host's live child fragments, and binding waits
 * until one appears before returning its raw binding, typed by whatever the caller assigns. Many
 * views are reached by child index, so these tests depend on the order of children in the dialogs'
 * layouts.
 */
package com.garlerio.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DebugBinding;
import app.databinding.DebugInputBinding;
import app.databinding.DebugWidgetsBinding;
import app.databinding.WelteTiaBinding;
import app.settings.SessionStore;
import app.settings2.Settings;
import base.BaseDialog;
import boxstandin.BoxStandin;
import com.garlerio.smarthome.ui.debug.DebugDialog;
import com.garlerio.smarthome.ui.debug.input.DebugInputDialog;
import com.garlerio.smarthome.ui.debug.remote.WelteTiaDialog;
import com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel;
import com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsDialog;
import com.garlerio.smarthome.ui.main.MainActivity;
import com.garlerio.smarthome.ui.settings.SettingsViewModel;
import config.DeviceAction;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The debug menu, opened from the settings tab of a registered app, against the box stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DebugTest {
    @Rule
    public final RunningApp app = new RunningApp();

    @Test
    public void theScanListsTheBoxShowsItsVersionAndTheInputDialogLogsIn() throws Exception {
        MainActivity activity = debugMenu();
        DebugBinding menu = binding(activity, DebugDialog.class);
        RunningApp.tap(menu.button6);
        // The scan's result list is the menu root's twelfth child (index 11); a layout that shifts
        // its children breaks this cast.
        RecyclerView list = (RecyclerView) ((ViewGroup) menu.getRoot()).getChildAt(11);
        // layout measures and lays out the list on every poll, so its child count follows the
        // adapter. A single row means exactly one box was listed.
        RunningApp.waitUntil("the box listed", () -> layout(list).getChildCount() == 1);
        // One row is one line.
        assertTrue(list.getChildAt(0).getHeight() < list.getHeight() / 4);
        // The row's second child is tapped, which shows the version toast checked next.
        RunningApp.tap(((ViewGroup) list.getChildAt(0)).getChildAt(1));
        RunningApp.waitUntil("version shown", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Current Version: 7.57"));

        // The input dialog lists the box's users; a wrong password fails, the right one logs in and
        // the connected devices are fetched, which closes the menu.
        DebugInputBinding input = binding(activity, DebugInputDialog.class);
        // The spinner has no adapter until the box's users arrive; exactly one user is expected.
        RunningApp.waitUntil("user list", () -> input.userSpinner.getAdapter() != null && input.userSpinner.getAdapter().getCount() == 1);
        // The user and password fields are the third and fourth children of the input dialog's
        // root.
        EditText user = (EditText) ((ViewGroup) input.getRoot()).getChildAt(2);
        EditText password = (EditText) ((ViewGroup) input.getRoot()).getChildAt(3);
        user.setText(BoxStandin.ADMIN_USER);
        password.setText("wrong");
        RunningApp.tap(input.loginButton);
        RunningApp.waitUntil("login failed", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed with"));
        password.setText(BoxStandin.ADMIN_PASSWORD);
        RunningApp.tap(input.loginButton);
        RunningApp.waitUntil("devices fetched", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Connected Devices: "));
        // The menu closes half a second after the input dialog's result.
        RunningApp.waitUntil("menu closed", () -> {
            // Each poll moves the main looper on by 100 ms, so the menu's half-second delay runs
            // out across the polls.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return dialog(activity, DebugDialog.class) == null;
        });
    }

    @Test
    public void theRemoteTestAppliesALoopbackConfigConnectsAndDisconnects() throws Exception {
        MainActivity activity = debugMenu();
        // Tapping button8 opens the WelteTiaDialog, whose binding is awaited next.
        RunningApp.tap(((DebugBinding) binding(activity, DebugDialog.class)).button8);
        WelteTiaBinding remote = binding(activity, WelteTiaDialog.class);
        // The form is the root's first child; its seventh and eighth children hold the host and
        // the port.
        ViewGroup form = (ViewGroup) ((ViewGroup) remote.getRoot()).getChildAt(0);
        ((EditText) form.getChildAt(6)).setText(BoxStandin.HOST);
        ((EditText) form.getChildAt(7)).setText(String.valueOf(app.box.httpsPort()));
        // The endpoint is checked right after the tap without a wait, so sending must store it
        // before the tap returns.
        RunningApp.tap(remote.sendButton);
        // The endpoint is read back from the SessionStore that app.singleton returns under that
        // name.
        DeviceAction endpoint = ((SessionStore) app.singleton("sessionPreferencesProvider")).getRemoteEndpoint();
        assertEquals(BoxStandin.HOST, endpoint.getHost());
        assertEquals(String.valueOf(app.box.httpsPort()), endpoint.getPort());

        // Connecting runs the remote activation: the box's DSL user is checked and its remote access
        // switched on over TR-064.
        app.box.setWanUserName("dsl-user@mail.example");
        WelteTiaViewModel model = (WelteTiaViewModel) dialog(activity, WelteTiaDialog.class).getViewModel();
        RunningApp.tap(remote.connectButton);
        // Connecting counts as answered once the button is enabled again and the view model's
        // status holds something other than the empty string.
        RunningApp.waitUntil("connect answered", () -> remote.connectButton.isEnabled() && !"".equals(model.getStatus().getValue()));
        assertTrue(app.box.isRemoteAccessEnabled());
        RunningApp.tap(remote.disconnectButton);
        // Disconnecting drops the stored endpoint before the tap returns.
        assertNull(((SessionStore) app.singleton("sessionPreferencesProvider")).getRemoteEndpoint());
    }

    @Test
    public void clearingTheStoredSettingsClosesTheMenuAndSetupCanBeStartedFromIt() throws Exception {
        MainActivity activity = debugMenu();
        // The flag is first set to false, so reading true after the clear shows that button3 reset
        // it.
        Settings settings = app.singleton("settingsProvider");
        settings.setShowFloorPlanTutorial(false);
        RunningApp.tap(((DebugBinding) binding(activity, DebugDialog.class)).button3);
        RunningApp.waitUntil("menu closed", () -> dialog(activity, DebugDialog.class) == null);
        assertTrue(settings.isShowFloorPlanTutorial());

        // Clearing closed the menu, so it is opened again before button5 is tapped.
        openDebugMenu(activity);
        RunningApp.tap(((DebugBinding) binding(activity, DebugDialog.class)).button5);
        RunningApp.waitUntil("initial setup", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.initialSetupFragment);
    }

    @Test
    public void theWidgetsGalleryShowsTheAppsOwnViews() throws Exception {
        MainActivity activity = debugMenu();
        RunningApp.tap(((DebugBinding) binding(activity, DebugDialog.class)).button0);
        DebugWidgetsBinding gallery = binding(activity, DebugWidgetsDialog.class);
        // isShown is true only when the gallery root and all of its ancestors are visible.
        assertTrue(gallery.getRoot().isShown());
        // The widgets lie one under the other: each takes a finger's tap.
        RunningApp.tap(gallery.connectButton);
        assertEquals("Small circle clicked", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The stepper button moves through the steps; past the last one it says so.
        for (int i = 0; i < 3; i++) {
            RunningApp.tap(gallery.disconnectButton);
        }
        assertEquals("No more steps to go!", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // A tab's tap names the tab.
        RunningApp.tap(RunningApp.find(gallery.getRoot(), v -> v instanceof TextView && "Setup".contentEquals(((TextView) v).getText())));
        assertEquals("Selected Tab MorphTab(title=Setup, tabState=ACTIVE)", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    // ---- the way in ----

    /** A registered app on the dashboard; the settings tab; its debug entry. */
    private MainActivity debugMenu() throws Exception {
        app.registered();
        MainActivity activity = app.start();
        RunningApp.waitUntil("dashboard", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.dashboardFragment);
        // The settings tab is tapped through the bottom navigation item view, which has the
        // destination's id.
        RunningApp.tap(activity.findViewById(R.id.settingsFragment));
        // The wait also needs the settings fragment's view, since openDebugMenu calls that
        // fragment's view model.
        RunningApp.waitUntil("settings", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.settingsFragment && primary(activity).getView() != null);
        openDebugMenu(activity);
        return activity;
    }

    /** The settings' debug button stays hidden (SettingsViewModel's level 4), so the menu opens by that button's action. */
    private static void openDebugMenu(MainActivity activity) {
        ((SettingsViewModel) ((app.ui.base.BaseBindingFragment) primary(activity)).getViewModel()).navigateToNetwork();
        // The returned binding is discarded; the call only waits until the DebugDialog is live.
        binding(activity, DebugDialog.class);
    }

    private static Fragment primary(MainActivity activity) {
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    }

    /**
     * A dialog counts only while it has a view and is not being removed, so a dialog on its way
     * out already reads as closed. The first match in the fragment list wins.
     */
    private static BaseDialog dialog(MainActivity activity, Class<? extends BaseDialog> type) {
        for (Fragment f : host(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && !f.isRemoving()) {
                return (BaseDialog) f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T binding(MainActivity activity, Class<? extends BaseDialog> type) {
        RunningApp.waitUntil(type.getSimpleName(), () -> dialog(activity, type) != null);
        return (T) dialog(activity, type).getRawBinding();
    }

    /**
     * An exact 1080 by 1920 px measure and layout gives the list a known size, which the row
     * height check relies on.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}

package com.garlerio.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DashboardBinding;
import app.databinding.LoginBinding;
import app.devices.tile.DeviceTileViewModel;
import app.databinding.RemoteConfigBinding;
import app.databinding.SetupProgressBinding;
import app.databinding.WifiCheckBinding;
import app.databinding.ZenmeTecFragmentBinding;
import app.databinding.ZenmeTecHelpBinding;
import app.session.ConnectionConfig;
import app.session.SessionStore;
import app.ui.base.BaseBindingFragment;
import boxstandin.BoxDevice;
import boxstandin.BoxStandin;
import com.garlerio.smarthome.ui.dashboard.DashboardFragment;
import com.garlerio.smarthome.ui.dashboard.DashboardViewModel;
import com.garlerio.smarthome.ui.initialsetup.InitialSetupFragment;
import com.garlerio.smarthome.ui.initialsetup.login.LoginViewModel;
import com.garlerio.smarthome.ui.initialsetup.remote.RemoteConfigViewModel;
import com.garlerio.smarthome.ui.initialsetup.wificheck.WifiCheckViewModel;
import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecHelpDialog;
import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel;
import com.garlerio.smarthome.ui.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Initial setup from the start against the box stand-in, tapped through as a user does: consent
 * accepted on the overview, the Wi-Fi check, finding the box (SSDP or a typed address), the login with
 * its helps, and the remote access step. A phone-size window, so that what lies below it can't be tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class InitialSetupTest {
    @Rule
    public final RunningApp app = new RunningApp();

    @Test
    public void theBoxFoundBySsdpIsLoggedInToAsTheChosenUserAndRemoteAccessIsActivatedOnTheWayToTheDashboard() {
        app.box.addUser("lena", "secret-2");
        MainActivity activity = startSetup();
        assertEquals("https://fritz.box", sessionStore().getConfig().getHost());
        wifi(activity, true);
        WifiCheckViewModel wifiCheck = (WifiCheckViewModel) step(activity, R.id.wifiCheckFragment).getViewModel();
        RunningApp.waitUntil("Wi-Fi reported", () -> wifiCheck.getState().getValue());
        ComposeTaps.tap(screen(activity), "Continue");

        // The SSDP search lists the stand-in; tapping it checks its version and enables continue.
        BaseBindingFragment scan = step(activity, R.id.zenmeTecFragment);
        tapListedBox(scan);
        ZenmeTecViewModel scanModel = (ZenmeTecViewModel) scan.getViewModel();
        RunningApp.waitUntil("box version checked", () -> scanModel.getContinueEnabledFlow().getValue());
        // Its row shows the selected and connected marks beside the arrow of its action, clear of its name.
        SetupProgressBinding row = DataBindingUtil.getBinding(((ZenmeTecFragmentBinding) scan.getRawBinding()).recyclerView.getChildAt(0));
        ShadowLooper.idleMainLooper();
        for (ImageView mark : new ImageView[] {row.secondIcon, row.firstIcon, row.actionIcon}) {
            assertTrue("mark drawn", mark.isShown() && mark.getDrawable() != null && mark.getWidth() > 0 && mark.getHeight() > 0);
            assertTrue("mark clear of the name", mark.getLeft() >= row.titleText.getRight());
        }
        ConnectionConfig config = sessionStore().getConfig();
        assertEquals(BoxStandin.HOST, config.getHost());
        assertEquals(app.box.httpPort(), config.getPort());
        ComposeTaps.tap(screen(activity), "Continue");

        // The user list comes from TR-064, its last user chosen; another is chosen from the list that
        // its first letters narrow. A wrong password shows the error and stays, the right one logs in as
        // the chosen user, registers the app user and leads to the remote access step.
        BaseBindingFragment login = step(activity, R.id.loginFragment);
        LoginViewModel loginModel = (LoginViewModel) login.getViewModel();
        RunningApp.waitUntil("user list", () -> BoxStandin.ADMIN_USER.equals(loginModel.getUsername().getValue()));
        chooseUser(login, "lena");
        assertEquals("lena", ((LoginBinding) login.getRawBinding()).emailField.getText().toString());
        type(((LoginBinding) login.getRawBinding()).passwordField, "wrong");
        ComposeTaps.tap(screen(activity), "Log in");
        String wrong = activity.getString(R.string.initial_setup_login_username_or_password_wrong_error_title);
        RunningApp.waitUntil("login refused", () -> snackTexts(activity).contains(wrong));
        assertTrue(app.box.appUsers().isEmpty());
        assertEquals(R.id.loginFragment, current(activity).getId());
        type(((LoginBinding) login.getRawBinding()).passwordField, "secret-2");
        ComposeTaps.tap(screen(activity), "Log in");
        BaseBindingFragment remote = step(activity, R.id.remoteConfigFragment);
        assertEquals(1, app.box.appUsers().size());
        assertEquals("lena", ((app.settings.SessionStore) app.singleton("sessionPreferencesProvider")).getSession().getAdminUser());

        // The box's DSL user is a customer's: remote access is turned on and the setup ends.
        ComposeTaps.tap(screen(activity), "Activate");
        dashboardHoldsTheBoxsDevices(activity);
        assertTrue(app.box.isRemoteAccessEnabled());
    }

    @Test
    public void theLoginHelpsTellWhichUserAndWhichPassword() {
        MainActivity activity = startSetup();
        BaseBindingFragment scan = boxStep(activity);
        tapListedBox(scan);
        RunningApp.waitUntil("box version checked", () -> ((ZenmeTecViewModel) scan.getViewModel()).getContinueEnabledFlow().getValue());
        ComposeTaps.tap(screen(activity), "Continue");
        BaseBindingFragment login = step(activity, R.id.loginFragment);

        RunningApp.tap(login.getView().findViewById(R.id.login_username_help));
        View userHelp = sheet(activity, R.id.loginUsernameHelpDialog);
        assertEquals(activity.getString(R.string.initial_setup_login_username_help_title),
                ((TextView) userHelp.findViewById(R.id.login_username_help_title)).getText().toString());
        RunningApp.tap(userHelp.findViewById(R.id.login_username_help_close));
        step(activity, R.id.loginFragment);
        RunningApp.tap(login.getView().findViewById(R.id.login_password_help));
        View passwordHelp = sheet(activity, R.id.loginPasswordHelpDialog);
        assertEquals(activity.getString(R.string.initial_setup_login_password_help_title),
                ((TextView) passwordHelp.findViewById(R.id.login_password_help_title)).getText().toString());
    }

    @Test
    public void withoutWifiContinueStaysOffAndTheSystemWifiSettingsAreOffered() {
        MainActivity activity = startSetup();
        wifi(activity, false);
        BaseBindingFragment wifiCheck = step(activity, R.id.wifiCheckFragment);
        assertFalse(((WifiCheckViewModel) wifiCheck.getViewModel()).getState().getValue());
        RunningApp.tap(((WifiCheckBinding) wifiCheck.getRawBinding()).step2Text);
        RunningApp.waitUntil("Wi-Fi settings", () -> {
            android.content.Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && "android.settings.WIFI_SETTINGS".equals(next.getAction());
        });
    }

    @Test
    public void aTypedAddressIsTakenFromTheHelpAndTakingRemoteAccessShowsTheBoxsRefusal() {
        MainActivity activity = startSetup();
        BaseBindingFragment scan = boxStep(activity);

        // "Box not found?" opens the help, which closes again; its "use an IP address" closes it and
        // asks for the address.
        RunningApp.tap(((ZenmeTecFragmentBinding) scan.getRawBinding()).titleView);
        RunningApp.tap(help(activity).icon);
        step(activity, R.id.zenmeTecFragment);
        RunningApp.tap(((ZenmeTecFragmentBinding) scan.getRawBinding()).titleView);
        RunningApp.tap(help(activity).message);
        typeAddress(BoxStandin.HOST);
        ZenmeTecViewModel scanModel = (ZenmeTecViewModel) scan.getViewModel();
        RunningApp.waitUntil("typed box checked", () -> scanModel.getContinueEnabledFlow().getValue());
        assertEquals(BoxStandin.HOST, sessionStore().getConfig().getHost());
        assertEquals(BoxStandin.TR64_PORT, sessionStore().getConfig().getPort());
        ComposeTaps.tap(screen(activity), "Continue");

        BaseBindingFragment login = step(activity, R.id.loginFragment);
        LoginViewModel loginModel = (LoginViewModel) login.getViewModel();
        RunningApp.waitUntil("user list", () -> BoxStandin.ADMIN_USER.equals(loginModel.getUsername().getValue()));
        type(((LoginBinding) login.getRawBinding()).passwordField, BoxStandin.ADMIN_PASSWORD);
        ComposeTaps.tap(screen(activity), "Log in");
        BaseBindingFragment remote = step(activity, R.id.remoteConfigFragment);

        // The box's internet user is no DSL customer's: activation is refused, both choices stay.
        app.box.setWanUserName("dsl-user@example.net");
        RemoteConfigViewModel remoteModel = (RemoteConfigViewModel) remote.getViewModel();
        ComposeTaps.tap(screen(activity), "Activate");
        String refusal = activity.getString(R.string.settings_remote_no_dsl_customer_error_title);
        RunningApp.waitUntil("refusal", () -> refusal.equals(remoteModel.getTitle().getValue()));
        assertTrue(remoteModel.getEnabled().getValue());
        assertFalse(app.box.isRemoteAccessEnabled());
        assertEquals(R.id.remoteConfigFragment, current(activity).getId());

        // The footer's text button skips remote access: the setup ends on the dashboard without it.
        RunningApp.tap(((RemoteConfigBinding) remote.getRawBinding()).footerText);
        dashboardHoldsTheBoxsDevices(activity);
        assertFalse(app.box.isRemoteAccessEnabled());
    }

    @Test
    public void aTypedAddressWhereNoBoxAnswersShowsTheErrorAndContinueStaysOff() {
        MainActivity activity = startSetup();
        BaseBindingFragment scan = boxStep(activity);
        app.box.close();
        RunningApp.tap(((ZenmeTecFragmentBinding) scan.getRawBinding()).titleView);
        RunningApp.tap(help(activity).message);
        typeAddress(BoxStandin.HOST);
        // No box answers there (the stand-in is off): the step says so, as the login step does.
        String error = activity.getString(R.string.no_wifi_connection_error_title);
        RunningApp.waitUntil("error shown", () -> snackTexts(activity).contains(error));
        assertFalse(((ZenmeTecViewModel) scan.getViewModel()).getContinueEnabledFlow().getValue());
    }

    @Test
    public void whereNoBoxAnswersTheSearchEndsInTheEmptyStateUntilABoxIsTypedInAndRetrySearchesAgain() {
        app.box.setSsdpAnswers(false);
        MainActivity activity = startSetup();
        BaseBindingFragment scan = boxStep(activity);
        ZenmeTecFragmentBinding binding = (ZenmeTecFragmentBinding) scan.getRawBinding();
        View searching = binding.scanButton.getRoot(), empty = binding.helpBanner.getRoot(), retry = binding.mTextValue.getRoot();
        assertTrue(searching.isShown());
        assertFalse(empty.isShown() || retry.isShown());

        // Nothing answers: after the search time the step says so and offers another search.
        RunningApp.waitUntil("the search's end", () -> !searching.isShown());
        assertTrue(empty.isShown() && retry.isShown());
        assertEquals(0, binding.recyclerView.getChildCount());
        assertEquals(1, app.box.ssdpSearchCount());

        // The box typed in is listed and chosen, and the empty state goes.
        RunningApp.tap(binding.titleView);
        RunningApp.tap(help(activity).message);
        typeAddress(BoxStandin.HOST);
        RunningApp.waitUntil("typed box checked", () -> ((ZenmeTecViewModel) scan.getViewModel()).getContinueEnabledFlow().getValue());
        assertFalse(empty.isShown());
        assertEquals(1, binding.recyclerView.getChildCount());

        // Retry searches again, and the box that answers now is listed.
        app.box.setSsdpAnswers(true);
        RunningApp.tap(retry);
        assertTrue(searching.isShown());
        assertFalse(empty.isShown() || retry.isShown());
        RunningApp.waitUntil("the box listed", () -> binding.recyclerView.getChildCount() == 1);
        assertEquals(2, app.box.ssdpSearchCount());
    }

    @Test
    public void aBoxBelowTheRequiredVersionIsNotTakenAndTheNotSupportedHelpOpens() {
        app.box.setFirmware(7, 20);
        MainActivity activity = startSetup();
        BaseBindingFragment scan = boxStep(activity);
        tapListedBox(scan);
        RunningApp.waitUntil("not supported help", () -> current(activity).getId() == R.id.zenmeTecNotSupportedHelpDialog);
        assertFalse(((ZenmeTecViewModel) scan.getViewModel()).getContinueEnabledFlow().getValue());
        assertEquals("https://fritz.box", sessionStore().getConfig().getHost());
    }

    // ---- the way in and around the wizard ----

    private MainActivity startSetup() {
        MainActivity activity = app.start();
        RunningApp.waitUntil("consent overview", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.consentOverviewFragment);
        ComposeTaps.tap(screen(activity), activity.getString(R.string.consent_overview_primary_button_title));
        RunningApp.waitUntil("initial setup", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.initialSetupFragment);
        return activity;
    }

    /** Wi-Fi on and Continue: the box step. */
    private static BaseBindingFragment boxStep(MainActivity activity) {
        wifi(activity, true);
        ComposeTaps.tap(screen(activity), "Continue");
        return step(activity, R.id.zenmeTecFragment);
    }

    /**
     * Taps the user field, which lists all of the box's users, types the user's first letters, which
     * leave the user's row alone at the top of the list, and taps that row.
     */
    private void chooseUser(BaseBindingFragment login, String user) {
        AutoCompleteTextView field = ((LoginBinding) login.getRawBinding()).emailField;
        RunningApp.tap(field);
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        assertEquals(app.box.userNames().size(), popup.getListView().getCount());
        field.setText(user.substring(0, 2));
        RunningApp.waitUntil("the list narrowed", () -> popup.isShowing() && popup.getListView().getCount() == 1);
        ShadowLooper.idleMainLooper();
        View row = popup.getListView().getChildAt(0);
        assertEquals(user, ((TextView) row).getText().toString());
        RunningApp.tap(row);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list takes a tap after showing the row pressed
    }

    /** Waits until the dashboard that ends the setup has loaded, with a tile for each of the box's devices. */
    private void dashboardHoldsTheBoxsDevices(MainActivity activity) {
        RunningApp.waitUntil("dashboard", () -> RunningApp.current(activity) instanceof DashboardFragment
                && RunningApp.current(activity).getView() != null);
        DashboardFragment dashboard = (DashboardFragment) RunningApp.current(activity);
        Set<String> boxDevices = app.box.devices().stream().map(BoxDevice::name).collect(Collectors.toSet());
        RunningApp.waitUntil("the box's devices on the dashboard", () ->
                Boolean.FALSE.equals(((DashboardViewModel) dashboard.getViewModel()).getLoading().getValue())
                && boxDevices.equals(((DashboardBinding) dashboard.getRawBinding()).recyclerView.getAdapter().getItems().stream()
                        .filter(item -> item instanceof DeviceTileViewModel)
                        .map(tile -> ((DeviceTileViewModel) tile).getDevice().getName()).collect(Collectors.toSet())));
    }

    /** Taps the one box the SSDP search lists. */
    private static void tapListedBox(BaseBindingFragment scan) {
        RecyclerView list = ((ZenmeTecFragmentBinding) scan.getRawBinding()).recyclerView;
        RunningApp.waitUntil("the box listed", () -> list.getChildCount() == 1);
        RunningApp.tap(((ViewGroup) list.getChildAt(0)).getChildAt(0));
    }

    private static View screen(MainActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the field and types the text into it. */
    private static void type(EditText field, String text) {
        RunningApp.tap(field);
        field.setText(text);
    }

    /** Types the address into the dialog that asks for it, and taps OK. */
    private static void typeAddress(String address) {
        RunningApp.waitUntil("address dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.ip_address_input), address);
        RunningApp.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits until the wizard shows this sheet, and returns its view. */
    private static View sheet(MainActivity activity, int id) {
        RunningApp.waitUntil("sheet " + activity.getResources().getResourceEntryName(id), () -> current(activity).getId() == id
                && setupHost(activity).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment && f.getView() != null));
        for (Fragment f : setupHost(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no sheet");
    }

    private SessionStore sessionStore() {
        return app.singleton("tr64DataProviderProvider");
    }

    /** The system reports a Wi-Fi network (or none) to the callbacks the app registered. */
    private static void wifi(MainActivity activity, boolean on) {
        step(activity, R.id.wifiCheckFragment);
        if (on) {
            ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
        }
    }

    private static Fragment primary(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static NavHostFragment setupHost(MainActivity activity) {
        InitialSetupFragment setup = (InitialSetupFragment) primary(activity);
        return (NavHostFragment) setup.getChildFragmentManager().findFragmentById(R.id.setup_nav_host_fragment);
    }

    private static androidx.navigation.NavDestination current(MainActivity activity) {
        return setupHost(activity).getNavController().getCurrentDestination();
    }

    /** Waits until the wizard shows this step, and returns its fragment. */
    private static BaseBindingFragment step(MainActivity activity, int id) {
        RunningApp.waitUntil("setup step " + activity.getResources().getResourceEntryName(id), () -> {
            Fragment f = setupHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
            return current(activity).getId() == id && f != null && f.getView() != null;
        });
        return (BaseBindingFragment) setupHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static ZenmeTecHelpBinding help(MainActivity activity) {
        RunningApp.waitUntil("help dialog", () -> current(activity).getId() == R.id.zenmeTecHelpDialog
                && setupHost(activity).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ZenmeTecHelpDialog && f.getView() != null));
        for (Fragment f : setupHost(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof ZenmeTecHelpDialog) {
                return (ZenmeTecHelpBinding) ((ZenmeTecHelpDialog) f).getRawBinding();
            }
        }
        throw new AssertionError("no help dialog");
    }

    /** Texts the app's snack bar (MainActivity's Snacker) shows. */
    private static java.util.List<String> snackTexts(MainActivity activity) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(((app.databinding.MainBinding) activity.getBinding()).snacker, texts);
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

package com.garlerio.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.LoginBinding;
import app.databinding.WifiCheckBinding;
import app.databinding.ZenmeTecFragmentBinding;
import app.databinding.ZenmeTecHelpBinding;
import app.session.ConnectionConfig;
import app.session.SessionStore;
import app.ui.base.BaseBindingFragment;
import boxstandin.BoxStandin;
import com.garlerio.smarthome.ui.consent.overview.ConsentOverviewViewModel;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Initial setup from the start (consent accepted on the overview) against the box stand-in: the
 * Wi-Fi check, finding the box (SSDP or a typed address), the login, and the remote access step.
 * The wizard's primary buttons are Compose buttons; the test calls the view-model action each one is
 * bound to.
 */
@RunWith(RobolectricTestRunner.class)
public class InitialSetupTest {
    @Rule
    public final RunningApp app = new RunningApp();

    @Test
    public void theBoxFoundBySsdpIsLoggedInToAndSkippingRemoteAccessLeadsToTheDashboard() {
        MainActivity activity = startSetup();
        assertEquals("https://fritz.box", sessionStore().getConfig().getHost());
        wifi(activity, true);
        WifiCheckViewModel wifiCheck = (WifiCheckViewModel) step(activity, R.id.wifiCheckFragment).getViewModel();
        RunningApp.waitUntil("Wi-Fi reported", () -> wifiCheck.getState().getValue());
        wifiCheck.continueLogin();

        // The SSDP search lists the stand-in; tapping it checks its version and enables continue.
        BaseBindingFragment scan = step(activity, R.id.zenmeTecFragment);
        RecyclerView list = ((ZenmeTecFragmentBinding) scan.getRawBinding()).recyclerView;
        RunningApp.waitUntil("the box listed", () -> layout(list).getChildCount() == 1);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        ZenmeTecViewModel scanModel = (ZenmeTecViewModel) scan.getViewModel();
        RunningApp.waitUntil("box version checked", () -> scanModel.getContinueEnabledFlow().getValue());
        ConnectionConfig config = sessionStore().getConfig();
        assertEquals(BoxStandin.HOST, config.getHost());
        assertEquals(app.box.httpPort(), config.getPort());
        scanModel.continueLogin();

        // The user list comes from TR-064; a wrong password shows the error and stays, the right one
        // logs in, registers the app user and leads to the remote access step.
        BaseBindingFragment login = step(activity, R.id.loginFragment);
        LoginViewModel loginModel = (LoginViewModel) login.getViewModel();
        RunningApp.waitUntil("user list", () -> BoxStandin.ADMIN_USER.equals(loginModel.getUsername().getValue()));
        ((LoginBinding) login.getRawBinding()).passwordField.setText("wrong");
        loginModel.login();
        String wrong = activity.getString(R.string.initial_setup_login_username_or_password_wrong_error_title);
        RunningApp.waitUntil("login refused", () -> snackTexts(activity).contains(wrong));
        assertTrue(app.box.appUsers().isEmpty());
        assertEquals(R.id.loginFragment, current(activity).getId());
        ((LoginBinding) login.getRawBinding()).passwordField.setText(BoxStandin.ADMIN_PASSWORD);
        loginModel.login();
        BaseBindingFragment remote = step(activity, R.id.remoteConfigFragment);
        assertEquals(1, app.box.appUsers().size());

        ((RemoteConfigViewModel) remote.getViewModel()).skipRemoteConfig();
        RunningApp.waitUntil("dashboard", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.dashboardFragment);
    }

    @Test
    public void withoutWifiContinueStaysOffAndTheSystemWifiSettingsAreOffered() {
        MainActivity activity = startSetup();
        wifi(activity, false);
        BaseBindingFragment wifiCheck = step(activity, R.id.wifiCheckFragment);
        assertFalse(((WifiCheckViewModel) wifiCheck.getViewModel()).getState().getValue());
        ((WifiCheckBinding) wifiCheck.getRawBinding()).step2Text.performClick();
        RunningApp.waitUntil("Wi-Fi settings", () -> {
            android.content.Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && "android.settings.WIFI_SETTINGS".equals(next.getAction());
        });
    }

    @Test
    public void aTypedAddressIsTakenFromTheHelpAndTakingRemoteAccessShowsTheBoxsRefusal() throws Exception {
        app.box.alsoServe(49000);
        MainActivity activity = startSetup();
        wifi(activity, true);
        ((WifiCheckViewModel) step(activity, R.id.wifiCheckFragment).getViewModel()).continueLogin();
        BaseBindingFragment scan = step(activity, R.id.zenmeTecFragment);

        // "Box not found?" opens the help, which closes again; its "use an IP address" closes it and
        // asks for the address.
        ((ZenmeTecFragmentBinding) scan.getRawBinding()).titleView.performClick();
        help(activity).icon.performClick();
        step(activity, R.id.zenmeTecFragment);
        ((ZenmeTecFragmentBinding) scan.getRawBinding()).titleView.performClick();
        help(activity).message.performClick();
        RunningApp.waitUntil("address dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ip_address_input)).setText(BoxStandin.HOST);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ZenmeTecViewModel scanModel = (ZenmeTecViewModel) scan.getViewModel();
        RunningApp.waitUntil("typed box checked", () -> scanModel.getContinueEnabledFlow().getValue());
        assertEquals(BoxStandin.HOST, sessionStore().getConfig().getHost());
        assertEquals(49000, sessionStore().getConfig().getPort());
        scanModel.continueLogin();

        BaseBindingFragment login = step(activity, R.id.loginFragment);
        LoginViewModel loginModel = (LoginViewModel) login.getViewModel();
        RunningApp.waitUntil("user list", () -> BoxStandin.ADMIN_USER.equals(loginModel.getUsername().getValue()));
        ((LoginBinding) login.getRawBinding()).passwordField.setText(BoxStandin.ADMIN_PASSWORD);
        loginModel.login();
        BaseBindingFragment remote = step(activity, R.id.remoteConfigFragment);

        // The box's internet user is no DSL customer's: activation is refused, both choices stay.
        RemoteConfigViewModel remoteModel = (RemoteConfigViewModel) remote.getViewModel();
        remoteModel.activateRemoteConfig();
        String refusal = activity.getString(R.string.settings_remote_no_dsl_customer_error_title);
        RunningApp.waitUntil("refusal", () -> refusal.equals(remoteModel.getTitle().getValue()));
        assertTrue(remoteModel.getEnabled().getValue());
        assertFalse(app.box.isRemoteAccessEnabled());
        assertEquals(R.id.remoteConfigFragment, current(activity).getId());
    }

    @Test
    public void aBoxBelowTheRequiredVersionIsNotTakenAndTheNotSupportedHelpOpens() {
        app.box.setFirmware(7, 20);
        MainActivity activity = startSetup();
        wifi(activity, true);
        ((WifiCheckViewModel) step(activity, R.id.wifiCheckFragment).getViewModel()).continueLogin();
        BaseBindingFragment scan = step(activity, R.id.zenmeTecFragment);
        RecyclerView list = ((ZenmeTecFragmentBinding) scan.getRawBinding()).recyclerView;
        RunningApp.waitUntil("the box listed", () -> layout(list).getChildCount() == 1);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        RunningApp.waitUntil("not supported help", () -> current(activity).getId() == R.id.zenmeTecNotSupportedHelpDialog);
        assertFalse(((ZenmeTecViewModel) scan.getViewModel()).getContinueEnabledFlow().getValue());
        assertEquals("https://fritz.box", sessionStore().getConfig().getHost());
    }

    // ---- the way in and around the wizard ----

    private MainActivity startSetup() {
        MainActivity activity = app.start();
        RunningApp.waitUntil("consent overview", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.consentOverviewFragment);
        ((ConsentOverviewViewModel) ((BaseBindingFragment) primary(activity)).getViewModel()).accept();
        RunningApp.waitUntil("initial setup", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.initialSetupFragment);
        return activity;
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

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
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

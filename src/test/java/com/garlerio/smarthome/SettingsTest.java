/*
 * Drives the settings tab of a running MainActivity under Robolectric through the RunningApp rule,
 * which gives access to the box (app.box), the stored SmartHome state and shared helpers for taps,
 * waits and drawn colours. Every test starts with openSettings, which registers the app, starts
 * it, waits for the dashboard and then selects the settings tab. After that, every lookup goes
 * through the navigation host's primary fragment and its SettingsBinding. Compose buttons are
 * found through their semantics tree and clicked through their click action, and dialogs are found
 * through the fragment manager or Robolectric's latest alert dialog. Each check that follows an
 * action polls with RunningApp.waitUntil rather than asserting at once, because the results of
 * taps arrive asynchronously.
 */
package com.garlerio.smarthome;

import static com.garlerio.smarthome.RunningApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;

import activatorstandin.ActivatorStandin;
import app.databinding.MainBinding;
import app.databinding.RemoteSettingsDialogBinding;
import app.databinding.SettingsBinding;
import app.settings2.Settings;
import boxstandin.BoxStandin;
import com.garlerio.smarthome.ui.main.MainActivity;
import com.garlerio.smarthome.ui.settings.SettingsFragment;
import com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogFragment;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function0;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings tab: its entries, remote access, the box's web interface, the imprint and the reset. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsTest {
    /**
     * Tests reach the box through app.box and the app's stored state through app.smartHome() and
     * app.singleton, all obtained from this rule.
     */
    @Rule
    public final RunningApp app = new RunningApp();
    @Test
    public void eachSettingsEntryOpensItsScreen() throws Exception {
        MainActivity activity = openSettings();
        // The box's icon and each row's icon and arrow draw; the remote and privacy icons in their text's
        // colour, which tells on from off.
        View root = settings(activity).getRoot();
        // An alpha of 0xFF means the icon was drawn fully opaque, so a missing or transparent
        // drawable fails here.
        for (int icon : new int[] {R.id.icon_fritz_box, R.id.settings_privacy_arrow_icon, R.id.settings_imprint_icon, R.id.settings_imprint_arrow_icon}) {
            assertEquals(0xFF, Color.alpha(RunningApp.drawnColour(root.findViewById(icon))));
        }
        // These icons are compared with the current text colour of the switch title and the
        // privacy label rather than with a fixed value, so they must track whatever on or off
        // colour those texts have.
        assertEquals(settings(activity).switchItem.titleText.getCurrentTextColor(), RunningApp.drawnColour(root.findViewById(R.id.settings_remote_icon)));
        assertEquals(settings(activity).labelTwo.getCurrentTextColor(), RunningApp.drawnColour(root.findViewById(R.id.settings_privacy_icon)));
        // LinkedHashMap keeps insertion order, so the entries are tried in the order they are put.
        // Each key is the destination id expected after its action runs on the current binding.
        Map<Integer, Consumer<SettingsBinding>> entries = new LinkedHashMap<>();
        // Switching remote access on without a configuration asks in a dialog first.
        entries.put(R.id.settingsRemoteDialog, settings -> tapSwitch(settings.switchItem.morphSwitch));
        entries.put(R.id.consentSettingsFragment, settings -> RunningApp.tap(row(settings, R.id.settings_privacy_title)));
        entries.put(R.id.webviewFragment, settings -> RunningApp.tap(row(settings, R.id.settings_imprint_title)));
        entries.put(R.id.telbeViaWebViewDialog, settings -> tapCompose(settings.composeTop));
        // The debug entry's button stays hidden (SettingsViewModel's level 4): no user reaches it; DebugTest
        // opens that menu through the button's action.
        for (Map.Entry<Integer, Consumer<SettingsBinding>> entry : entries.entrySet()) {
            // The binding is fetched again on every pass, because coming back to settings can
            // leave settings(activity) null until the view is restored, as the wait at the end of
            // the loop allows for.
            entry.getValue().accept(settings(activity));
            // The destination's resource entry name, such as webviewFragment, labels the wait, so
            // a timeout names the entry that failed to open.
            RunningApp.waitUntil(activity.getResources().getResourceEntryName(entry.getKey()),
                    () -> RunningApp.nav(activity).getCurrentDestination().getId() == entry.getKey());
            // Only the imprint is left through its own back icon. The other entries are popped
            // back to settingsFragment with inclusive false, which keeps settings itself on the
            // stack.
            if (entry.getKey() == R.id.webviewFragment) {
                // The imprint is the app's own page from its assets.
                assertEquals("file:///android_asset/imprint.html", shadowOf(webView(activity)).getLastLoadedUrl());
                assertTrue(texts(currentFragment(activity).getView()).contains(activity.getString(R.string.webview_imprint_title)));
                try (InputStream page = activity.getAssets().open("imprint.html")) {
                    // The asset is read directly to show that the loaded file really holds the
                    // imprint heading, not just that the URL was set.
                    assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Imprint</h1>"));
                }
                // The page's back icon shows and leaves it.
                View back = currentFragment(activity).getView().findViewById(R.id.webview_toolbar_back);
                assertEquals(0xFF, Color.alpha(RunningApp.drawnColour(back)));
                RunningApp.tap(back);
            } else {
                RunningApp.nav(activity).popBackStack(R.id.settingsFragment, false);
            }
            // The wait needs both the binding and the destination, so the next entry's action
            // never runs against a half-restored settings screen.
            RunningApp.waitUntil("back on settings", () -> settings(activity) != null
                    && RunningApp.nav(activity).getCurrentDestination().getId() == R.id.settingsFragment);
        }
    }

    /**
     * Uses the same switch twice: the first pass is refused and must leave no connection info and
     * remote access off on the box, so the second, accepted pass starts from the off state.
     */
    @Test
    public void remoteAccessTurnsOnWithTheDslUserAndOff() throws Exception {
        MainActivity activity = openSettings();
        // A box whose DSL user is no customer of the remote service: the code refuses it.
        app.box.setWanUserName("dsl-user@example.net");
        RunningApp.assertThumbInside(settings(activity).switchItem.morphSwitch);
        tapSwitch(settings(activity).switchItem.morphSwitch);
        confirmRemoteDialog(activity);
        RunningApp.waitUntil("refusal", () -> texts(((MainBinding) activity.getBinding()).snacker)
                .contains(activity.getString(R.string.settings_remote_no_dsl_customer_error_title)));
        assertNull(app.smartHome().getConnectionInfo());
        assertFalse(app.box.isRemoteAccessEnabled());

        // A customer's box: the activator gives its domain, the box turns remote access on.
        app.box.setWanUserName("jane.doe@mail.example");
        tapSwitch(settings(activity).switchItem.morphSwitch);
        confirmRemoteDialog(activity);
        // ActivatorStandin.domainFor gives the domain the activator hands out for that user name,
        // so the test can expect it without reading it from the app.
        String domain = ActivatorStandin.domainFor("jane.doe@mail.example");
        RunningApp.waitUntil("remote access on", () -> texts(settings(activity).switchItem.getRoot()).contains(domain)
                && texts(((MainBinding) activity.getBinding()).snacker).contains(activity.getString(R.string.settings_remote_activation_success_title)));
        assertTrue(app.box.isRemoteAccessEnabled());
        // After activation the stored connection info holds the activator's domain as host and the
        // box's HTTPS port as a string.
        assertEquals(domain, app.smartHome().getConnectionInfo().getHost());
        assertEquals(String.valueOf(app.box.httpsPort()), app.smartHome().getConnectionInfo().getPort());
        assertEquals(1, app.box.forceTerminationCount());

        // Switching off forgets the remote endpoint.
        tapSwitch(settings(activity).switchItem.morphSwitch);
        // Switching off shows no dialog here. The switch acts directly, and the test waits until
        // the stored connection info is null.
        RunningApp.waitUntil("remote access off", () -> app.smartHome().getConnectionInfo() == null);
    }

    @Test
    public void theWebInterfaceOpensWithTheBoxSid() throws Exception {
        MainActivity activity = openSettings();
        tapCompose(settings(activity).composeTop);
        // The wait polls first for the WebView and then for a URL carrying sid=, because the
        // fragment can show before anything is loaded. url() turns a null last URL into "null", so
        // this check never throws.
        RunningApp.waitUntil("web interface", () -> webView(activity) != null && url(webView(activity)).contains("sid="));
        String url = shadowOf(webView(activity)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://" + BoxStandin.HOST) && url.contains("?sid=") && url.endsWith("&lp=sh_dev"));
        // The sid lies between "sid=" (4 characters) and the first '&'. For example,
        // …?sid=abc&lp=sh_dev gives abc.
        String sid = url.substring(url.indexOf("sid=") + 4, url.indexOf('&'));
        assertTrue(url, app.box.isValidSid(sid));
        // The page shows once the box has served it.
        WebView web = webView(activity);
        // The WebView stays INVISIBLE until its client reports the page finished. The test calls
        // onPageFinished itself and idles the main looper before checking for VISIBLE.
        assertEquals(View.INVISIBLE, web.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void resetReturnsToSetupWithNothingStored() throws Exception {
        MainActivity activity = openSettings();
        // app.singleton returns the app's own Settings instance by name, so the value set here is
        // the one the reset must overwrite.
        Settings settings = app.singleton("settingsProvider");
        settings.setCostConv(0.5f);
        tapCompose(settings(activity).composeBottom);
        RunningApp.waitUntil("reset dialog", () -> dialogAcceptButton() != null);
        RunningApp.tap(dialogAcceptButton());
        // Consent was reset with the rest: setup starts again with the consent overview.
        RunningApp.waitUntil("setup", () -> RunningApp.nav(activity).getCurrentDestination().getId() == R.id.consentOverviewFragment);
        // After the reset the session has no base URL, and the cost conversion reads 40 again
        // instead of the 0.5 set before the tap.
        assertNull(app.smartHome().getSession().getBaseUrl());
        assertEquals(40f, settings.getCostConv(), 0f);
    }

    // ---- taps ----

    private MainActivity openSettings() throws Exception {
        // registered must come before start, so the app opens on the dashboard rather than on the
        // consent setup that a fresh install is led to.
        app.registered();
        MainActivity activity = app.start();
        RunningApp.waitUntil("dashboard", () -> RunningApp.nav(activity).getCurrentDestination().getId() == R.id.dashboardFragment);
        ((MainBinding) activity.getBinding()).navigation.setSelectedItemId(R.id.settingsFragment);
        RunningApp.waitUntil("settings", () -> currentFragment(activity) instanceof SettingsFragment && settings(activity) != null);
        return activity;
    }

    private static Fragment currentFragment(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        // The nav host's child manager holds the destinations, and its primary navigation fragment
        // is the one shown. Callers treat a null result as not ready yet.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row a settings entry's title sits in. */
    private static View row(SettingsBinding settings, int titleId) {
        return (View) settings.getRoot().findViewById(titleId).getParent();
    }

    private static SettingsBinding settings(MainActivity activity) {
        Fragment fragment = currentFragment(activity);
        // Any other destination gives null, which the waits rely on while navigating away from
        // settings and back.
        return fragment instanceof SettingsFragment ? (SettingsBinding) ((SettingsFragment) fragment).getRawBinding() : null;
    }

    /** The switch calls its listener when its toggle animation ends. */
    private static void tapSwitch(View morphSwitch) {
        RunningApp.tap(morphSwitch);
        // Advancing the looper by one second lets the toggle animation end, so the listener has
        // run before the caller looks for its effects.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Taps the button a ComposeView holds, once it is enabled, through its click action (as accessibility does). */
    @SuppressWarnings("unchecked")
    private static void tapCompose(ComposeView view) {
        // Each poll idles the looper by 20 ms so that recomposition can publish the button node
        // and clear its Disabled property.
        RunningApp.waitUntil("enabled button", () -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // Compose recomposes on the next frame
            SemanticsNode node = button(view);
            return node != null && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
        });
        ((Function0<Boolean>) ((AccessibilityAction<?>) button(view).getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        ShadowLooper.idleMainLooper();
    }

    private static SemanticsNode button(ComposeView view) {
        // A ComposeView has no child until its content is set. Its first child is the Compose
        // root, whose unmerged semantics tree is searched so that a clickable node nested inside
        // merged content is still found.
        return view.getChildCount() == 0 ? null : clickable(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
    }

    /**
     * Searches depth first, parent before children, and returns the first node with an OnClick
     * action. With several buttons, the earliest one in tree order is tapped; with none, the
     * result is null.
     */
    private static SemanticsNode clickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void confirmRemoteDialog(MainActivity activity) {
        // The wait needs both the fragment and its binding, because the dialog fragment can be
        // present before its view is inflated.
        RunningApp.waitUntil("remote dialog", () -> remoteDialog(activity) != null && remoteDialog(activity).getBinding() != null);
        // The dialog's one button activates remote access and closes it.
        tapCompose(((RemoteSettingsDialogBinding) remoteDialog(activity).getBinding()).composeView);
    }

    private static RemoteSettingsDialogFragment remoteDialog(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        // Scans every child fragment of the nav host, not just the primary navigation fragment,
        // and returns the first RemoteSettingsDialogFragment found, or null.
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof RemoteSettingsDialogFragment) {
                return (RemoteSettingsDialogFragment) fragment;
            }
        }
        return null;
    }

    private static View dialogAcceptButton() {
        // The latest AlertDialog may already be dismissed, so it counts only while it is showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog.getButton(DialogInterface.BUTTON_POSITIVE) : null;
    }

    private static WebView webView(MainActivity activity) {
        Fragment fragment = currentFragment(activity);
        // Returns null while there is no fragment or fragment view, so callers can poll it.
        // RunningApp.find looks for a WebView inside the fragment's view.
        return fragment == null || fragment.getView() == null ? null : find(fragment.getView(), WebView.class);
    }

    private static String url(WebView web) {
        return String.valueOf(shadowOf(web).getLastLoadedUrl());
    }

    private static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        // Visible TextView texts are joined depth first with " | ", for example "Title |
        // Subtitle". The tests only check contains, so the order barely matters.
        return String.join(" | ", out);
    }

    private static void collect(View view, List<String> out) {
        // Only the view's own visibility is checked, so a visible TextView inside a hidden parent
        // is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

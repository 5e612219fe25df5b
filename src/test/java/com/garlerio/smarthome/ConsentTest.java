/*
 * Robolectric tests that start the app through the RunningApp rule and drive consent: accepting or
 * declining on the overview, and changing a group on the settings screen. Each step taps, then
 * waitFor polls the nav controller until the expected destination is current. The checks read the
 * stored consent from the tracker's history, and read the page views sent to the tag management
 * dispatcher's "analytics" list through reflection. Helpers that read the shown screen go through
 * screen, the nav host's primary fragment, so they only work after waitFor has reached that
 * destination.
 */
package com.garlerio.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.ConsentSettingsBinding;
import app.databinding.ConsentSettingsDetailBinding;
import app.databinding.MainBinding;
import app.databinding.MorphSwitchBinding4;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsFragment;
import com.garlerio.smarthome.ui.main.MainActivity;
import com.tealium.core.Tealium;
import com.tealium.dispatcher.Dispatch;
import com.tealium.tagmanagementdispatcher.TagManagementDispatcher;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import tracking.ConsentGroup;
import tracking.TrackingService;

/** Consent: the overview on the first start and after an update, the settings, and page tracking under it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ConsentTest {
    @Rule
    public final RunningApp app = new RunningApp();

    /**
     * The nav host keeps its screens in its child fragment manager, and its primary navigation
     * fragment is the screen of the current destination.
     */
    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The destination's resource entry name labels the wait, so a timeout names the screen that
     * never came. A null current destination counts as not yet there.
     */
    private static void waitFor(MainActivity activity, int destination) {
        RunningApp.waitUntil(activity.getResources().getResourceEntryName(destination), () ->
                RunningApp.nav(activity).getCurrentDestination() != null
                        && RunningApp.nav(activity).getCurrentDestination().getId() == destination);
    }

    /**
     * Searching from the decor view covers every Compose root in the activity's window.
     */
    private void tap(MainActivity activity, int text) {
        ComposeTaps.tap(activity.getWindow().getDecorView(), activity.getString(text));
    }

    /** The stored consent: the tracker's consent categories. */
    private HashSet<Object> consent() {
        // Copying into a set makes the comparisons ignore order and duplicates.
        return new HashSet<>(app.app().tracker.getHistory());
    }

    /** Names of the page views that reached the tag page's analytics tags. */
    private List<Object> analyticsPageViews() throws Exception {
        // Reaches the tracker's private Tealium instance and its dispatcher list by reflection. A
        // renamed field makes getDeclaredField throw NoSuchFieldException, which fails the test.
        Field manager = TrackingService.class.getDeclaredField("manager");
        manager.setAccessible(true);
        Field dispatchers = Tealium.class.getDeclaredField("dispatchers");
        dispatchers.setAccessible(true);
        List<Object> names = new ArrayList<>();
        for (Object dispatcher : (List<?>) dispatchers.get(manager.get(app.app().tracker))) {
            if (dispatcher instanceof TagManagementDispatcher) {
                // Only dispatches with the event name "View" count, and their page.name values are
                // kept in the order getSent returns them.
                for (Dispatch view : ((TagManagementDispatcher) dispatcher).getSent("analytics")) {
                    if (view.getEventName().equals("View")) {
                        names.add(view.getPayload().get("page.name"));
                    }
                }
            }
        }
        return names;
    }

    @Test
    public void acceptAllOnTheFirstStartLeadsIntoSetupAndPageViewsAreTracked() throws Exception {
        MainActivity activity = app.start();
        waitFor(activity, R.id.consentOverviewFragment);
        assertTrue(analyticsPageViews().isEmpty());

        // The primary button is the accept-all choice, as the check that every ALL category is
        // stored shows.
        tap(activity, R.string.consent_overview_primary_button_title);
        waitFor(activity, R.id.initialSetupFragment);
        assertEquals(new HashSet<Object>(ConsentGroup.ALL.getCategoryNames()), consent());
        // The overview's page view waited for the decision and went out with it; setup's first step follows.
        assertEquals("Consent overview", analyticsPageViews().get(0));
    }

    @Test
    public void declineAfterAnUpdateLeadsToTheDashboardAndNoPageViewIsTracked() throws Exception {
        // With a stored session, the decision leads to the dashboard rather than to initial setup
        // as in the first test.
        app.registered();
        // An app from before consent: a session stored, but no decision (the tracker forgets it).
        app.app().tracker.navigateBack();
        MainActivity activity = app.start();
        waitFor(activity, R.id.consentOverviewFragment);

        tap(activity, R.string.consent_overview_secondary_button_title);
        waitFor(activity, R.id.dashboardFragment);
        // Declining keeps only the necessary categories.
        assertEquals(new HashSet<Object>(ConsentGroup.NECESSARY.getCategoryNames()), consent());
        assertTrue(analyticsPageViews().isEmpty());
    }

    /** The switch row of a consent group on the consent settings screen. */
    private static MorphSwitchBinding4 row(MainActivity activity, int title) {
        // The list is measured 1080 px wide with an unbounded height and then laid out at its
        // measured size, so the search is not limited to the rows that fit a screen's height.
        XRecyclerView list = ((ConsentSettingsBinding) ((ConsentSettingsFragment) screen(activity)).getRawBinding()).recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            // getBinding gives null for a child that was not bound through data binding, and such
            // children are skipped.
            MorphSwitchBinding4 row = DataBindingUtil.getBinding(list.getChildAt(i));
            // Rows are told apart by their subtitle text, which must equal the group's title
            // string.
            if (row != null && row.subtitleText.getText().toString().equals(activity.getString(title))) {
                return row;
            }
        }
        throw new AssertionError("no consent group row " + activity.getString(title));
    }

    @Test
    public void aChangedGroupSettingIsKeptAndBothScreensCloseByTheirIcons() throws Exception {
        app.registered();
        MainActivity activity = app.start();
        waitFor(activity, R.id.dashboardFragment);
        ((MainBinding) activity.getBinding()).navigation.setSelectedItemId(R.id.settingsFragment);
        waitFor(activity, R.id.settingsFragment);
        RunningApp.tap(privacyRow(activity));
        waitFor(activity, R.id.consentSettingsFragment);
        assertTrue(isOn(row(activity, R.string.consent_marketing_section_title)));

        RunningApp.tap(row(activity, R.string.consent_marketing_section_title).morphSwitch);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the switch animates, then reports the tap
        tap(activity, R.string.consent_settings_save_button_title);
        waitFor(activity, R.id.settingsFragment);
        // With marketing switched off, the stored consent is the necessary plus the comfort
        // categories.
        HashSet<Object> kept = new HashSet<>(ConsentGroup.NECESSARY.getCategoryNames());
        kept.addAll(ConsentGroup.COMFORT.getCategoryNames());
        assertEquals(kept, consent());

        // Opened again, the screen shows the stored choice.
        RunningApp.tap(privacyRow(activity));
        waitFor(activity, R.id.consentSettingsFragment);
        assertFalse(isOn(row(activity, R.string.consent_marketing_section_title)));
        assertTrue(isOn(row(activity, R.string.consent_comfort_section_title)));

        // The details list every category; their close icon leads back to the settings.
        RunningApp.tap(((ConsentSettingsBinding) ((ConsentSettingsFragment) screen(activity)).getRawBinding()).topBar);
        waitFor(activity, R.id.consentSettingsDetailFragment);
        RunningApp.tap(((ConsentSettingsDetailBinding) ((app.ui.base.BaseBindingFragment) screen(activity)).getRawBinding()).closeButton);
        waitFor(activity, R.id.consentSettingsFragment);
        // The settings' own back icon leads back to the settings screen.
        RunningApp.tap(((ConsentSettingsBinding) ((ConsentSettingsFragment) screen(activity)).getRawBinding()).backIcon);
        waitFor(activity, R.id.settingsFragment);
    }

    /** Whether the row's switch shows on (the switch keeps it in a private field). */
    private static boolean isOn(MorphSwitchBinding4 row) throws Exception {
        // getDeclaredField looks only at the switch's own runtime class, so the field must be
        // declared there and not in a superclass.
        Field switched = row.morphSwitch.getClass().getDeclaredField("switched");
        switched.setAccessible(true);
        return switched.getBoolean(row.morphSwitch);
    }

    /** The settings screen's privacy row (its binding keeps it in a private field). */
    private static View privacyRow(MainActivity activity) throws Exception {
        Object binding = ((app.ui.base.BaseBindingFragment) screen(activity)).getRawBinding();
        // As with isOn, the field is looked up on the binding's runtime class.
        Field row = binding.getClass().getDeclaredField("privacyRow");
        row.setAccessible(true);
        return (View) row.get(binding);
    }
}

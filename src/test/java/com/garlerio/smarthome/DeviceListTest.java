/*
 * Robolectric tests of the device list tab, driving the running app through real taps and polled
 * waits, then checking the rows, the box's device state (app.box), the navigation destination or
 * the open dialogs. Each test first registers and starts MainActivity, through openList or by
 * hand, and keeps it in the activity field that every helper reads. Rows are found by the texts of
 * their visible views, gathered by a depth-first walk, and dialogs are found among the nav host's
 * child fragments. Waiting goes through RunningApp.waitUntil, except where main looper tasks are
 * run or idled by hand.
 */
package com.garlerio.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DeviceListBinding;
import app.databinding.DeviceRegistrationBinding;
import app.databinding.MainBinding;
import app.databinding.ProgressBarLayoutBinding;
import base.BaseDialog;
import boxstandin.BoxStandin;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.ui.devicelist.DeviceListFragment;
import com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogFragment;
import com.garlerio.smarthome.ui.main.MainActivity;
import com.garlerio.smarthome.ui.registration.DeviceRegistrationDialogFragment;
import com.garlerio.smarthome.views.Snacker;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The device list tab: every device of the box, grouped; favourites, switches, grouping, registration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceListTest {
    /**
     * The rule gives each test its app and box; app.box is the device state the assertions read
     * back.
     */
    @Rule
    public final RunningApp app = new RunningApp();

    /**
     * Set by openList or by the test before any helper uses it; the helpers dereference it without
     * a null check.
     */
    private MainActivity activity;

    @Test
    public void theListShowsEachKindOfDeviceAndAGroupAndTheirNewMarksRead() throws Exception {
        // Group headers and device names are both plain texts of visible rows, so one flat list of
        // texts covers both kinds.
        RecyclerView list = openList();
        List<String> texts = texts(list);
        for (String shown : new String[]{"Lamps", "Desk lamp", "Plugs", "Living room plug", "Kitchen plug",
                "Radiator controls", "Bedroom radiator", "Buttons", "Hall button", "Groups", "All plugs"}) {
            // The message carries every collected text, so a failure shows what the list held
            // instead.
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // The "New" mark's text (the card's colour) on its chip, on an active (on) and an idle (off) row.
        for (String name : new String[]{"Living room plug", "Kitchen plug"}) {
            // The row's root view must be a data-bound root, because DataBindingUtil.getBinding
            // reads the ProgressBarLayoutBinding from it.
            TextView mark = ((ProgressBarLayoutBinding) DataBindingUtil.getBinding(row(list, name))).footerText;
            assertTrue(name + "'s mark", mark.isShown());
            // The mark's text colour must differ from the colour RunningApp.backgroundColour
            // reports behind it, or the mark would not read on its chip.
            assertNotEquals(name + "'s mark on its chip", mark.getCurrentTextColor(), RunningApp.backgroundColour(mark));
        }
    }

    @Test
    public void aStarTappedHereMakesAFavouriteForTheDashboard() throws Exception {
        RecyclerView list = openList();
        // Read before the tap so the test holds whichever way the star starts; the wait then
        // expects the opposite value.
        boolean favourite = isFavourite(BoxStandin.PLUG2_AIN);
        // The star shows; the indicator over it takes the tap.
        RunningApp.tap(((ProgressBarLayoutBinding) DataBindingUtil.getBinding(row(list, "Kitchen plug"))).iconMiddle);
        // The dashboard shows the favourites among the app's devices.
        RunningApp.waitUntil("kitchen plug's star toggled", () -> isFavourite(BoxStandin.PLUG2_AIN) != favourite);
        // The living room plug must still hold the kitchen plug's starting value, so the tap
        // changed only its own row; this relies on both plugs starting alike.
        assertEquals(favourite, isFavourite(BoxStandin.PLUG_AIN));
    }

    @Test
    public void theSwitchInARowTurnsTheDeviceOnTheBoxAndOnlyDevicesThatSwitchHaveOne() throws Exception {
        RecyclerView list = openList();
        // The kitchen plug must start off, so that the wait below sees the tap's effect and not
        // the start state.
        assertFalse(app.box.device(BoxStandin.PLUG2_AIN).isOn());
        RunningApp.tap(((ProgressBarLayoutBinding) DataBindingUtil.getBinding(row(list, "Kitchen plug"))).iconEnd);
        RunningApp.waitUntil("kitchen plug on", () -> app.box.device(BoxStandin.PLUG2_AIN).isOn());
        // A radiator does not switch on and off: no switch to tap (the box would refuse on/off).
        assertFalse(((ProgressBarLayoutBinding) DataBindingUtil.getBinding(row(list, "Bedroom radiator"))).iconEnd.isShown());
    }

    @Test
    public void tappingADeviceOpensItsScreen() throws Exception {
        RecyclerView list = openList();
        RunningApp.tap(view(row(list, "Bedroom radiator"), "morphCard"));
        // Where the tap leads; the screen itself is the device screens' job, so tasks run one at a
        // time only until the navigation has happened.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs main looper tasks one by one, at most 100, while the list is still the destination;
        // the cap ends the loop if navigation never happens, and the assertion below then fails.
        for (int task = 0; task < 100 && RunningApp.nav(activity).getCurrentDestination().getId() == R.id.deviceListFragment; task++) {
            looper.runOneTask();
        }
        assertEquals(R.id.radiatorFragment, RunningApp.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void theGroupingSheetClosesByItsIconAndAGroupingChosenInItRegroupsTheList() throws Exception {
        RecyclerView list = openList();
        // rightIcon opens the grouping sheet; the same tap is repeated below for the second round.
        RunningApp.tap(((DeviceListBinding) listFragment().getBinding()).rightIcon);
        GroupingDialogFragment closing = dialog(GroupingDialogFragment.class);
        RunningApp.tap(closing.getView().findViewById(R.id.grouping_close));
        // isAdded turns false once the sheet is dismissed, which is what the close icon's tap must
        // cause.
        RunningApp.waitUntil("sheet closed", () -> !closing.isAdded());
        // Only the sheet closes: the list stays, grouped as before.
        assertEquals(R.id.deviceListFragment, RunningApp.nav(activity).getCurrentDestination().getId());
        assertTrue(texts(list).contains("Plugs"));

        RunningApp.tap(((DeviceListBinding) listFragment().getBinding()).rightIcon);
        GroupingDialogFragment sheet = dialog(GroupingDialogFragment.class);
        // The options list is the first RecyclerView found depth-first under the sheet's view.
        RecyclerView options = (RecyclerView) find(sheet.getView(), RecyclerView.class);
        RunningApp.waitUntil("grouping options", () -> texts(options).contains("Room"));
        RunningApp.tap(row(options, "Room"));
        RunningApp.waitUntil("list by room", () -> {
            List<String> texts = texts(list);
            // The test takes the absence of the "Plugs" header plus some text ending in a colon as
            // the sign of the grouping by room.
            return !texts.contains("Plugs") && texts.stream().anyMatch(text -> text.endsWith(":"));
        });
        assertEquals(R.id.deviceListFragment, RunningApp.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void registeringADeviceEndsInSuccessOrInTheErrorSnackOrOffersARetry() throws Exception {
        // A pairing that takes longer than registration_repeat_delay_ms (5 s): the dialog reads the
        // box's state again until it is no longer running.
        app.box.setRegistrationMillis(6000);
        openList();
        // Counted before registering: a success adds exactly one device, and the failing rounds
        // below must leave devices + 1.
        int devices = app.box.devices().size();
        RunningApp.tap(((DeviceListBinding) listFragment().getBinding()).leftIcon);
        dialog(DeviceRegistrationDialogFragment.class);
        // Both must hold: the box gained the device and the dialog closed back to the list.
        RunningApp.waitUntil("registered and closed", () -> app.box.devices().size() == devices + 1
                && RunningApp.nav(activity).getCurrentDestination().getId() == R.id.deviceListFragment);
        TextView title = ((MainBinding) activity.getBinding()).snacker.findViewById(R.id.snacker_text_view_title);
        RunningApp.waitUntil("success snack", () -> title.getText().toString().equals("Device registration success"));
        // Slid in above the tabs: a tab tapped while the snack shows switches the tab.
        Snacker snack = ((MainBinding) activity.getBinding()).snacker;
        // Idles the main looper for the slide duration plus a 100 ms margin, so that a
        // translationY of 0 means the snack has fully slid in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.getResources().getInteger(R.integer.snack_sliding_ms) + 100));
        assertTrue("the snack shows", snack.isShown() && snack.getTranslationY() == 0);
        // Each tab call waits for its destination, so both switches prove the tabs still take taps
        // while the snack shows.
        tab(R.id.dashboardFragment);
        tab(R.id.deviceListFragment);

        // Second round: a shorter pairing that fails, on the dialog opened next.
        app.box.setRegistrationMillis(2000);
        app.box.setRegistrationFails(true);
        RunningApp.tap(((DeviceListBinding) listFragment().getBinding()).leftIcon);
        DeviceRegistrationDialogFragment failing = dialog(DeviceRegistrationDialogFragment.class);
        TextView error = ((DeviceRegistrationBinding) failing.getBinding()).snacker.findViewById(R.id.snacker_text_view_title);
        RunningApp.waitUntil("error snack", () -> error.getText().toString().equals("Device registration error"));
        // A failed registration adds nothing, so the count stays at devices + 1.
        assertEquals(devices + 1, app.box.devices().size());

        // The box found no device in time: the dialog stops waiting and offers to try again.
        app.box.setRegistrationTimesOut(true);
        // The root of actionsBinding serves as the retry control.
        View retry = ((DeviceRegistrationBinding) failing.getBinding()).actionsBinding.getRoot();
        RunningApp.tap(retry);
        // The two waits must run in this order: the control hides while the dialog waits for the
        // box, then shows again once it times out; checking only the second could pass before the
        // retry started.
        RunningApp.waitUntil("waiting for the box", () -> !retry.isShown());
        RunningApp.waitUntil("retry offered", retry::isShown);
        // The logo's tap closes the dialog, which the next wait checks by the destination.
        RunningApp.tap(((DeviceRegistrationBinding) failing.getBinding()).logoView);
        RunningApp.waitUntil("closed", () -> RunningApp.nav(activity).getCurrentDestination().getId() == R.id.deviceListFragment);
        // The timed-out retry must not add a device either.
        assertEquals(devices + 1, app.box.devices().size());
    }

    @Test
    public void withNoDevicesTheEmptyListsBodyShowsThePlusIconInItsText() throws Exception {
        // Emptied before registering and starting, so the first load already sees no devices.
        app.box.removeAllDevices();
        app.registered();
        activity = app.start();
        tab(R.id.deviceListFragment);
        TextView body = ((DeviceListBinding) listFragment().getBinding()).emptyState.label;
        RunningApp.waitUntil("empty state", () -> body.isShown() && body.getText().toString().startsWith("Tap "));
        // The plus icon stands over the whole markup between the two texts, so none of it reads.
        Spanned text = (Spanned) body.getText();
        // Exactly one ImageSpan, from index 4 ("Tap ") to the length minus 17 (" to add a
        // device."), so it covers everything between the two texts.
        ImageSpan[] icons = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(text.toString(), 1, icons.length);
        assertEquals("Tap ".length(), text.getSpanStart(icons[0]));
        assertEquals(text.length() - " to add a device.".length(), text.getSpanEnd(icons[0]));
    }

    /**
     * Reads the current LiveData value of the app's devices; a null value counts as an empty list,
     * and a missing AIN gives false.
     */
    private boolean isFavourite(String ain) {
        List<Device> devices = app.smartHome().getDevices().getValue();
        for (Device device : devices == null ? new ArrayList<Device>() : devices) {
            if (device.getIdentifier().equals(ain)) {
                return device.isFavorite();
            }
        }
        return false;
    }

    /** Registered, started on the dashboard, then the bottom navigation's device list tab. */
    private RecyclerView openList() throws Exception {
        app.registered();
        activity = app.start();
        RunningApp.waitUntil("dashboard", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.dashboardFragment);
        tab(R.id.deviceListFragment);
        RecyclerView list = ((DeviceListBinding) listFragment().getBinding()).deviceList;
        // Waits for the "All plugs" group row, so the list is filled before any test reads it.
        RunningApp.waitUntil("rows", () -> texts(list).contains("All plugs"));
        return list;
    }

    /** Taps the tab of the bottom navigation; its screen shows. */
    private void tab(int destination) {
        // The tab is looked up in the navigation view by the destination id, so its item id must
        // equal that destination's id.
        RunningApp.tap(((MainBinding) activity.getBinding()).navigation.findViewById(destination));
        RunningApp.waitUntil("tab " + destination, () -> RunningApp.nav(activity).getCurrentDestination().getId() == destination);
    }

    private Fragment navHost() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    }

    private DeviceListFragment listFragment() {
        // Casts the primary navigation fragment of the nav host, which throws if a screen other
        // than the list is current.
        return (DeviceListFragment) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Polls the nav host's children for a fragment of the type that has a view and is not being
     * removed, so a sheet still closing from an earlier round is never returned.
     */
    private <T extends BaseDialog> T dialog(Class<T> type) {
        List<T> found = new ArrayList<>();
        RunningApp.waitUntil(type.getSimpleName(), () -> {
            for (Fragment fragment : navHost().getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null && !fragment.isRemoving()) {
                    // The lambda cannot assign a local, so the match goes into a list and get(0)
                    // returns it after the wait.
                    found.add(type.cast(fragment));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    /** A bound view the binding class keeps to itself. */
    private static View view(View row, String field) throws Exception {
        ViewDataBinding binding = DataBindingUtil.getBinding(row);
        // getDeclaredField looks only at the binding's own class, and setAccessible lets a private
        // field be read; a wrong name throws NoSuchFieldException.
        java.lang.reflect.Field bound = binding.getClass().getDeclaredField(field);
        bound.setAccessible(true);
        return (View) bound.get(binding);
    }

    private static View row(RecyclerView list, String name) {
        // Runs pending main-thread work first, so the list's children reflect the latest data
        // before they are searched.
        ShadowLooper.idleMainLooper();
        // Only attached children are searched, so a row scrolled out of the list is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + texts(list));
    }

    /**
     * Depth-first, root first; returns null when no view of the type exists.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * TextViews count only if VISIBLE, and groups are walked only if VISIBLE, so INVISIBLE and
     * GONE views are skipped along with everything under them; empty texts are still added.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

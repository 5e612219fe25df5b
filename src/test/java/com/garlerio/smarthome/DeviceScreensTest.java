/*
 * Robolectric tests of the lamp, plug, radiator and button screens. Each test starts the app on
 * its dashboard, opens one screen through the dashboard's own NavDirections, works its controls,
 * and waits until the box's device (app.box) and the screen's view model agree. The device handed
 * to the directions comes from a fresh load of the app's device list, matched by AIN. Static
 * helpers shared by the tests (tap, shown, findAll, texts, networkUp, tapCell, waitForTexts) wait
 * for controls, find views by their text, walk the view tree and announce a network to the app's
 * callbacks.
 */
package com.garlerio.smarthome;

import static com.garlerio.smarthome.RunningApp.current;
import static com.garlerio.smarthome.RunningApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import app.databinding.PlugBinding;
import app.databinding.RadiatorBinding;
import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.smarthome.ui.device.button.ButtonFragment;
import com.garlerio.smarthome.ui.device.button.ButtonViewModel;
import com.garlerio.smarthome.ui.device.plug.PlugFragment;
import com.garlerio.smarthome.ui.device.radiator.RadiatorFragment;
import com.garlerio.smarthome.ui.device.radiator.RadiatorViewModel;
import app.presets2.PresetItem;
import com.garlerio.smarthome.ui.statistics.StatisticsActivity;
import com.garlerio.smarthome.views.NewMorphCard;
import com.garlerio.smarthome.views.NewMorphView;
import java.util.ArrayList;
import org.robolectric.Shadows;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ColorPickerScreenBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import app.dashboard.nav.DashboardFragmentDirections;
import app.databinding.LampBinding;
import app.colorstate.ColorId;
import app.dralalin.ColorItem;
import app.dralalin.DralaLinViewModel;
import com.garlerio.smarthome.views.NewMorphTabs;
import boxstandin.BoxDevice;
import boxstandin.BoxStandin;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.ui.device.lamp.LampFragment;
import com.garlerio.smarthome.ui.device.lamp.LampViewModel;
import com.garlerio.smarthome.ui.main.MainActivity;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device screens, opened from the dashboard the way its tiles open them, work their device on the box. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeviceScreensTest {
    /**
     * The rule gives each test its app and box; app.box holds the device state read back after
     * each action.
     */
    @Rule
    public final RunningApp app = new RunningApp();

    /**
     * Screens open through the same actions object the dashboard uses, not through destination
     * ids.
     */
    private static final DashboardFragmentDirections.DashboardActions ACTIONS = DashboardFragmentDirections.actions;

    @Test
    public void lampSwitchesDimsAndColours() throws Exception {
        MainActivity activity = app.startOnDashboard();
        LampFragment lamp = open(activity, ACTIONS.toLampFragment(device(BoxStandin.LAMP_AIN), null, false, false), LampFragment.class);
        LampBinding binding = (LampBinding) lamp.getBinding();
        LampViewModel model = (LampViewModel) lamp.getViewModel();
        BoxDevice box = app.box.device(BoxStandin.LAMP_AIN);

        // The socket view's tap switches the lamp; the same tap at the end switches it off again.
        tap(binding.socketBinding.socketView);
        RunningApp.waitUntil("lamp on", box::isOn);

        SeekBar slider = find(binding.levelControlBinding.getRoot(), SeekBar.class);
        slider.setProgress(40); // where a drag along the slider lets go (Robolectric plays no drag)
        // The test expects progress 40 to reach the box as exactly 40 %.
        RunningApp.waitUntil("level 40 %", () -> box.levelPercentage() == 40);

        // The colour sheet, opened by a tap on its handle strip: a colour of the box's list (mapped), a
        // colour temperature on the second tab, a touch on the colour wheel beside its centre (unmapped).
        ColorPickerScreenBinding sheet = binding.colorsBinding;
        DralaLinViewModel colours = model.getPresetsController();
        // Waits for the box's colours before opening the sheet, so that the last index taken below
        // exists.
        RunningApp.waitUntil("box colours", () -> !colours.getPrimaryAdapter().getItems().isEmpty());
        tap(sheet.dividerView);
        RunningApp.waitUntil("sheet open", () -> BottomSheetBehavior.from(sheet.layoutA).getState() == BottomSheetBehavior.STATE_EXPANDED);
        tapCell(sheet.roomList, colours.getPrimaryAdapter().getItems().size() - 1);
        // All three must hold together: colour mode 1, the mapped flag set, and a hue other than
        // 35.
        RunningApp.waitUntil("mapped colour", () -> box.colorMode() == 1 && box.isColorMapped() && box.hue() != 35);

        // The White tab and its tones through the sheet's model: a tap on the tab did not switch it
        // reliably under Robolectric.
        List<?> tabs = (List<?>) colours.getColorNames().getValue();
        // Switches from the first tab to the second by calling the tab view's listener with both
        // tabs.
        colours.getTabsView().onTabChanged((NewMorphTabs.MorphTab) tabs.get(0), (NewMorphTabs.MorphTab) tabs.get(1));
        // The third item must exist and carry a ColorId before its onClick is called.
        RunningApp.waitUntil("temperatures", () -> colours.getSecondaryAdapter().getItems().size() > 2
                && ((ColorItem) colours.getSecondaryAdapter().getItems().get(2)).getColor() instanceof ColorId);
        ((ColorItem) colours.getSecondaryAdapter().getItems().get(2)).onClick();
        // Colour mode 4 with a colour temperature other than 2700 shows that the chosen tone
        // reached the box.
        RunningApp.waitUntil("colour temperature", () -> box.colorMode() == 4 && box.colorTemperature() != 2700);

        // After this touch the box must report colour mode 1 with the mapped flag cleared.
        RunningApp.touch(sheet.colorPicker, 0.8f, 0.5f);
        RunningApp.waitUntil("unmapped colour", () -> box.colorMode() == 1 && !box.isColorMapped());

        tap(sheet.dividerView);
        // The same handle that opened the sheet collapses it.
        RunningApp.waitUntil("sheet closed", () -> BottomSheetBehavior.from(sheet.layoutA).getState() == BottomSheetBehavior.STATE_COLLAPSED);
        tap(binding.socketBinding.socketView);
        RunningApp.waitUntil("lamp off", () -> !box.isOn());
    }

    @Test
    public void plugSwitchesShowsItsValuesAndOpensHelpAndStatistics() throws Exception {
        MainActivity activity = app.startOnDashboard();
        PlugFragment plug = open(activity, ACTIONS.toPlugFragment(device(BoxStandin.PLUG_AIN), false, false), PlugFragment.class);
        PlugBinding binding = (PlugBinding) plug.getBinding();
        BoxDevice box = app.box.device(BoxStandin.PLUG_AIN);
        // The plug must start on, so that the tap below visibly turns it off.
        assertTrue(box.isOn());

        // The values must appear with a comma as the decimal mark, exactly as the screen formats
        // them.
        waitForTexts(plug.getView(), "23,5", "1,234");
        tap(binding.statusCard.socketView);
        RunningApp.waitUntil("plug off", () -> !box.isOn());

        tap(binding.stateSwitch.card);
        RunningApp.waitUntil("statistics opened", () -> {
            // Robolectric records started activities; the next one must be StatisticsActivity.
            android.content.Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(StatisticsActivity.class.getName());
        });

        networkUp(activity); // the hint is enabled while the phone is online
        tap(binding.titleText);
        RunningApp.waitUntil("help dialog", () -> RunningApp.nav(activity).getCurrentDestination().getId() == R.id.webGuiButtonHelpDialog);
    }

    @Test
    public void radiatorStepsItsTargetAndBelowEightDegreesIsOff() throws Exception {
        MainActivity activity = app.startOnDashboard();
        Device device = device(BoxStandin.RADIATOR_AIN);
        RadiatorFragment radiator = open(activity, ACTIONS.toRadiatorFragment(device, false, false), RadiatorFragment.class);
        RadiatorBinding binding = (RadiatorBinding) radiator.getBinding();
        RadiatorViewModel model = (RadiatorViewModel) radiator.getViewModel();
        BoxDevice box = app.box.device(BoxStandin.RADIATOR_AIN);
        NewMorphView down = binding.secondMorphView, up = binding.thirdMorphView;
        // 42 half degrees is a target of 21 degrees.
        assertEquals(42, box.targetTemperatureHalfDegrees());
        // The test treats isStateChangePending turning true as the screen being ready for taps.
        RunningApp.waitUntil("screen loaded", model::isStateChangePending);

        // Each tap moves the target by one half degree: 42 to 41, back to 42, then 43.
        step(down, model, box, 41);
        step(up, model, box, 42);
        step(up, model, box, 43);

        // The first preset tile (the stored "Cold" preset, 16 degrees) sets its temperature.
        RunningApp.waitUntil("preset tiles", () -> binding.recyclerView.getChildCount() > 0);
        // The first preset tile sets 32 half degrees, that is the 16 degrees of "Cold".
        step(find(binding.recyclerView.getChildAt(0), NewMorphCard.class), model, box, 32);

        // Stepped down to 8.5 degrees: one step below 8 degrees is off; off cannot go lower, and one
        // step up is 8 degrees again.
        for (int halfDegrees = 31; halfDegrees >= 17; halfDegrees--) {
            step(down, model, box, halfDegrees);
        }
        RunningApp.waitUntil("8.5 degrees shown", () -> texts(radiator.getView()).contains("8,5"));
        // Guards against the unit appearing twice in any text.
        assertFalse(texts(radiator.getView()), texts(radiator.getView()).contains("°C°"));
        step(down, model, box, 16);
        // One step below 16 (8 degrees) the box holds 253, the value this test checks for off.
        step(down, model, box, 253);
        RunningApp.waitUntil("off cannot go lower", () -> !down.isEnabled());
        step(up, model, box, 16);

        // The centre dial switches it off, and back on at the room's temperature (20.5 degrees).
        tap(shown(radiator.getView(), activity.getString(R.string.device_details_radiator_off_on)));
        RunningApp.waitUntil("dial: off", () -> box.targetTemperatureHalfDegrees() == 253 && "State: Off".contentEquals(binding.subtitleText.getText()));
        tap(binding.firstMorphView);
        // 41 half degrees is the 20.5 degrees the comment gives for the room.
        RunningApp.waitUntil("dial: on at 20.5 degrees", () -> box.targetTemperatureHalfDegrees() == 41 && binding.subtitleText.getText().toString().startsWith("State: 20,5"));
    }

    @Test
    public void buttonShowsItsPressesAndTemperature() throws Exception {
        // Pressed before the app starts, so the first load already carries the timestamp of button
        // 1.
        app.box.pressButton(BoxStandin.BUTTON_AIN, 1);
        long pressed = app.box.device(BoxStandin.BUTTON_AIN).buttonLastPressed(1);
        MainActivity activity = app.startOnDashboard();
        Device device = device(BoxStandin.BUTTON_AIN);
        ButtonFragment button = open(activity, ACTIONS.toButtonFragment(device), ButtonFragment.class);
        ButtonViewModel model = (ButtonViewModel) button.getViewModel();
        waitForTexts(button.getView(), "21,5", "45 %");
        Button shown = (Button) model.getSelectedDevice();
        // The trailing comma stops a longer timestamp from passing by prefix: a press at 12 would
        // otherwise also match 123.
        assertTrue(shown.getButtons().get(1).toString(), shown.getButtons().get(1).toString().contains("lastPressedTimestamp=" + pressed + ","));
        // Button 0 was never pressed, so its timestamp prints as null.
        assertTrue(shown.getButtons().get(0).toString().contains("lastPressedTimestamp=null"));

    }

    /**
     * The web-interface hint of the radiator, lamp and button screens opens its help; the radiator's
     * and lamp's button beneath opens the device's page of the web interface, the button's reloads it.
     */
    @Test
    public void theWebInterfaceHintOpensItsHelpAndItsButtonTheDevicesPage() throws Exception {
        MainActivity activity = app.startOnDashboard();
        Device radiator = device(BoxStandin.RADIATOR_AIN), lamp = device(BoxStandin.LAMP_AIN), button = device(BoxStandin.BUTTON_AIN);
        // screens, devices and kinds are read by the same index and must keep one length and
        // order.
        NavDirections[] screens = {ACTIONS.toRadiatorFragment(radiator, false, false),
                ACTIONS.toLampFragment(lamp, null, false, false), ACTIONS.toButtonFragment(button)};
        Device[] devices = {radiator, lamp, button};
        List<Class<? extends Fragment>> kinds = List.of(RadiatorFragment.class, LampFragment.class, ButtonFragment.class);
        for (int i = 0; i < screens.length; i++) {
            Fragment screen = open(activity, screens[i], kinds.get(i));
            networkUp(activity); // the hint is enabled while the phone is online
            tap(shown(screen.getView(), activity.getString(R.string.device_details_web_gui_hint)));
            RunningApp.waitUntil("help dialog", () -> RunningApp.nav(activity).getCurrentDestination().getId() == R.id.webGuiButtonHelpDialog);
            RunningApp.nav(activity).popBackStack(); // the dialog closed
            // Identity with screen shows that popping the dialog returned to the same fragment
            // rather than a new one.
            RunningApp.waitUntil("screen again", () -> current(activity) == screen);

            // The button screen is chosen by identity with the button device; only it takes the
            // reload branch.
            if (devices[i] == button) {
                ButtonViewModel model = (ButtonViewModel) ((ButtonFragment) screen).getViewModel();
                RunningApp.waitUntil("screen loaded", model::isStateChangePending);
                // Pressed after the screen loaded, so only a reload can show the new timestamp.
                app.box.pressButton(BoxStandin.BUTTON_AIN, 0);
                long pressed = app.box.device(BoxStandin.BUTTON_AIN).buttonLastPressed(0);
                tap(shown(screen.getView(), activity.getString(R.string.device_details_reload)));
                RunningApp.waitUntil("reloaded", () -> ((Button) model.getSelectedDevice()).getButtons().get(0).toString().contains("lastPressedTimestamp=" + pressed + ","));
            } else {
                tap(shown(screen.getView(), activity.getString(R.string.device_details_open_web_gui)));
                // The trailing & stops an id such as 1 from matching 12.
                String page = "sh_device=" + devices[i].getId() + "&";
                RunningApp.waitUntil("device's web page", () -> RunningApp.nav(activity).getCurrentDestination().getId() == R.id.fritzWebViewFragment
                        && webPage(activity).contains(page));
            }
            // Pops back to the dashboard without removing it, so the next round opens its screen
            // from there.
            RunningApp.nav(activity).popBackStack(R.id.dashboardFragment, false);
            RunningApp.dashboardLoaded(activity);
        }
    }

    /** The address the web view of the current screen loaded last ("" without one). */
    static String webPage(MainActivity activity) {
        // With no view or no WebView the result is ""; a WebView with no loaded page gives "null"
        // through String.valueOf.
        android.webkit.WebView web = current(activity).getView() == null ? null : find(current(activity).getView(), android.webkit.WebView.class);
        return web == null ? "" : String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** The shown text view (or its button) that reads the text. */
    static View shown(View root, String text) {
        // Takes the first shown match in depth-first order; hidden views with the same text are
        // passed over.
        for (TextView view : findAll(root, TextView.class)) {
            if (text.contentEquals(view.getText()) && view.isShown()) {
                return view.getParent() instanceof NewMorphView ? (View) view.getParent() : view;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    private Device device(String ain) throws Exception {
        // Loads the list anew with blockingGet and matches by identifier; the call goes through
        // OffMain.call.
        List<Device> devices = OffMain.call(() -> app.smartHome().loadDevices().blockingGet());
        StringBuilder all = new StringBuilder();
        for (Device d : devices) {
            if (ain.equals(d.getIdentifier())) {
                return d;
            }
            // Collects identifier=class pairs for the failure message.
            all.append(d.getIdentifier()).append('=').append(d.getClass().getSimpleName()).append(' ');
        }
        throw new AssertionError("no device " + ain + " in " + all);
    }

    private static <T extends Fragment> T open(MainActivity activity, NavDirections directions, Class<T> type) {
        RunningApp.nav(activity).navigate(directions);
        // Waits for both the right fragment type and a created view, since callers use the view at
        // once.
        RunningApp.waitUntil(type.getSimpleName(), () -> type.isInstance(current(activity)) && current(activity).getView() != null);
        return type.cast(current(activity));
    }

    /**
     * Android calls a registered network callback back when a network is up; Robolectric does not, so
     * the network the phone is on is announced to the app's callbacks here.
     */
    static void networkUp(MainActivity activity) {
        android.net.ConnectivityManager manager = activity.getSystemService(android.net.ConnectivityManager.class);
        // Uses the active network when there is one, else a new ShadowNetwork with id 1.
        android.net.Network network = manager.getActiveNetwork() != null ? manager.getActiveNetwork() : org.robolectric.shadows.ShadowNetwork.newInstance(1);
        // Every registered callback gets onAvailable with the same network.
        for (android.net.ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
    }

    /** A tap on the first tappable view of the grid's cell at the position (RunningApp.tap scrolls it into view). */
    static void tapCell(RecyclerView grid, int position) {
        // A view holder exists only once the grid has bound that position.
        RunningApp.waitUntil("cell " + position, () -> grid.findViewHolderForAdapterPosition(position) != null);
        View cell = grid.findViewHolderForAdapterPosition(position).itemView;
        // The first clickable view in depth-first order gets the tap, and the cell itself comes
        // first.
        for (View view : findAll(cell, View.class)) {
            if (view.isClickable()) {
                tap(view);
                return;
            }
        }
        throw new AssertionError("no tappable view in cell " + position);
    }

    /**
     * A finger's tap, then the wait a user gives the screen: the box holds the target and so does the
     * screen's device, with no control of it still in flight.
     */
    private static void step(View control, RadiatorViewModel model, BoxDevice box, int halfDegrees) {
        tap(control);
        RunningApp.waitUntil(halfDegrees + " half degrees", () -> {
            Radiator shown = (Radiator) model.getSelectedDevice();
            // The screen's device holds whole degrees: 20.5 times 2 is 41. The wait also needs no
            // load of that device to be pending.
            return box.targetTemperatureHalfDegrees() == halfDegrees && shown.getTargetTemperature() * 2 == halfDegrees
                    && !model.isDeviceLoading(shown);
        });
    }

    /** A finger's tap on a control once it is enabled (the morph buttons take it on their inner touch area). */
    static void tap(View control) {
        // Waits until the control is enabled, so a tap during a pending change is not lost.
        RunningApp.waitUntil("control enabled", control::isEnabled);
        RunningApp.tap(control);
    }

    static void waitForTexts(View root, String... wanted) {
        try {
            RunningApp.waitUntil("texts", () -> {
                for (String w : wanted) {
                    if (!texts(root).contains(w)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            // Replaces a failed wait's error with the screen's texts and the wanted ones.
            throw new AssertionError("screen shows " + texts(root) + " without " + java.util.Arrays.toString(wanted));
        }
    }

    static Object last(List<?> items) {
        // An empty list gives index -1, which List.get rejects.
        return items.get(items.size() - 1);
    }

    static String texts(View root) {
        // Joins the texts of every TextView, hidden ones included, each followed by '|'.
        StringBuilder all = new StringBuilder();
        for (TextView text : findAll(root, TextView.class)) {
            all.append(text.getText()).append('|');
        }
        return all.toString();
    }

    /**
     * Pre-order and root first, so callers that take the first match get the outermost view.
     */
    static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}

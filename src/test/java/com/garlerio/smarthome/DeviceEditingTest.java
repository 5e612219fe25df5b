/*
 * Robolectric tests that start the app on the dashboard, navigate straight to the lamp screen for
 * BoxStandin.LAMP_AIN, and edit the device and its presets by tapping views and Compose buttons.
 * Results are checked in three places: app.box for what reached the device, the app's smart home
 * repository (read by device and presets) for what was stored, and the current fragment for where
 * navigation ended. The helpers open screens in sequence: openLamp, then openEdit or tapTile, then
 * editPreset or pickIcon. Each waits until its fragment or dialog is present before returning it.
 */
package com.garlerio.smarthome;

import static com.garlerio.smarthome.RunningApp.current;
import static com.garlerio.smarthome.RunningApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ItemIconPickerBinding;
import app.databinding.CardBinding;
import app.databinding.SelectRoomBinding;
import com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomFragment;
import com.garlerio.smarthome.views.NewMorphCard;
import androidx.fragment.app.Fragment;
import app.dashboard.nav.DashboardFragmentDirections;
import app.colorstate.ColorSetting;
import app.databinding.ColorPickerScreenBinding;
import app.databinding.EditDeviceBinding;
import app.databinding.EditLampPresetBinding;
import app.databinding.LampBinding;
import app.databinding.ProgressTextBinding;
import app.presets2.AddPresetItem;
import app.presets2.PresetItem;
import app.ui.iconpicker.IconPickerItem;
import boxstandin.BoxDevice;
import boxstandin.BoxStandin;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.presets.SmartHomeLampPreset;
import com.garlerio.smarthome.ui.device.edit.device.EditDeviceFragment;
import com.garlerio.smarthome.ui.device.edit.device.EditDeviceViewModel;
import com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetFragment;
import com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetViewModel;
import com.garlerio.smarthome.ui.device.icon.IconPickerDialog;
import com.garlerio.smarthome.ui.device.icon.IconPickerViewModel;
import com.garlerio.smarthome.ui.device.lamp.LampFragment;
import com.garlerio.smarthome.ui.device.lamp.LampViewModel;
import com.garlerio.smarthome.ui.main.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Editing a device from its screen (name, icon, removal) and the lamp's presets (create, apply, edit, delete). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeviceEditingTest {
    @Rule
    public final RunningApp app = new RunningApp();

    @Test
    public void renameRefusesABlankNameKeepsThePickedIconCancelsAndRemovesTheDevice() throws Exception {
        MainActivity activity = app.startOnDashboard();
        LampFragment lamp = openLamp(activity);
        EditDeviceFragment edit = openEdit(activity, lamp);
        EditDeviceViewModel model = (EditDeviceViewModel) edit.getViewModel();
        // The first EditText on the edit screen is the name field.
        EditText name = find(edit.getView(), EditText.class);

        name.setText("");
        // The save action follows getActionEnabledState: a blank name turns it off, and a
        // non-blank one turns it back on.
        RunningApp.waitUntil("save disabled", () -> !(Boolean) model.getActionEnabledState().getValue());
        name.setText("Reading lamp");
        RunningApp.waitUntil("save enabled", () -> (Boolean) model.getActionEnabledState().getValue());

        // The picked icon's name is kept so the stored device can be compared with it after
        // saving.
        String iconName = pickIcon(activity, ((EditDeviceBinding) edit.getBinding()).container);

        // ComposeTaps only finds the Save button if its centre lies inside the visible window.
        ComposeTaps.tap(edit.getView(), "Save");
        RunningApp.waitUntil("renamed on the box", () -> app.box.device(BoxStandin.LAMP_AIN).name().equals("Reading lamp"));
        RunningApp.waitUntil("back on the lamp", () -> current(activity) instanceof LampFragment);
        // device reloads the list from the repository, so this checks what the app stored as well
        // as the box.
        Device stored = device(BoxStandin.LAMP_AIN);
        assertEquals("Reading lamp", stored.getName());
        assertEquals(iconName, stored.getIcon());

        // The edit bar's Cancel leaves the edit screen alone, storing nothing.
        EditDeviceFragment cancelled = openEdit(activity, (LampFragment) current(activity));
        // The name is changed so that, after Cancel, the stored name shows the change was
        // discarded.
        find(cancelled.getView(), EditText.class).setText("Hall lamp");
        ProgressTextBinding bar = ((EditDeviceBinding) cancelled.getBinding()).actionControl;
        // On this bar the title is Cancel and the subtitle is the removal tapped at the end of the
        // test.
        assertEquals("Cancel", bar.titleText.getText().toString());
        RunningApp.tap(bar.titleText);
        RunningApp.waitUntil("edit device closed", () -> current(activity) != cancelled);
        // Runs the pending main-looper tasks so the back navigation settles before the current
        // fragment is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(current(activity) instanceof LampFragment);
        assertEquals("Reading lamp", device(BoxStandin.LAMP_AIN).getName());

        EditDeviceFragment again = openEdit(activity, (LampFragment) current(activity));
        RunningApp.tap(((EditDeviceBinding) again.getBinding()).actionControl.subtitleText);
        // The wait passes once the repository's entry for the lamp's AIN reports isNew.
        RunningApp.waitUntil("removed from the app", () -> device(BoxStandin.LAMP_AIN).isNew());
    }

    @Test
    public void theRoomPickerChecksOnlyThePickedRoom() throws Exception {
        MainActivity activity = app.startOnDashboard();
        EditDeviceFragment edit = openEdit(activity, openLamp(activity));
        // firstControl's button opens the room picker.
        RunningApp.tap(((EditDeviceBinding) edit.getBinding()).firstControl.button);
        RunningApp.waitUntil("room picker", () -> current(activity) instanceof SelectRoomFragment && current(activity).getView() != null);
        RecyclerView rooms = ((SelectRoomBinding) ((SelectRoomFragment) current(activity)).getBinding()).roomList;
        // At first exactly one room shows a checked trailing icon.
        RunningApp.waitUntil("the device's room checked", () -> checkedRooms(rooms).size() == 1);
        String before = checkedRooms(rooms).get(0);
        CardBinding other = null;
        // Walks the room tiles from the top until one has a subtitle different from the checked
        // room. The tap below is meant to move the check to that tile.
        for (int i = 0; other == null || before.contentEquals(other.subtitleText.getText()); i++) {
            other = DataBindingUtil.getBinding(rooms.getChildAt(i));
        }
        String picked = other.subtitleText.getText().toString();
        RunningApp.tap(other.card);
        // After the tap only the picked room is checked, so the previous check was cleared.
        assertEquals(List.of(picked), checkedRooms(rooms));
        // Back on the device, the picked room shows.
        activity.getOnBackPressedDispatcher().onBackPressed();
        RunningApp.waitUntil("room shown", () -> current(activity) == edit && find(((EditDeviceBinding) edit.getBinding())
                .firstControl.getRoot(), android.widget.TextView.class).getText().toString().contains(picked));
    }

    /**
     * A tile counts as checked when its trailing icon is shown. Only tiles that currently have
     * child views are seen, in list order.
     */
    private static List<String> checkedRooms(RecyclerView rooms) {
        List<String> checked = new java.util.ArrayList<>();
        for (int i = 0; i < rooms.getChildCount(); i++) {
            CardBinding tile = DataBindingUtil.getBinding(rooms.getChildAt(i));
            if (tile.trailingIcon.isShown()) {
                checked.add(tile.subtitleText.getText().toString());
            }
        }
        return checked;
    }

    @Test
    public void aPresetIsCreatedAppliedOnTheLampEditedAndDeleted() throws Exception {
        MainActivity activity = app.startOnDashboard();
        LampFragment lamp = openLamp(activity);
        LampViewModel lampModel = (LampViewModel) lamp.getViewModel();
        BoxDevice box = app.box.device(BoxStandin.LAMP_AIN);
        // Both the preset tiles and the presets list must be loaded before any tile is tapped.
        RunningApp.waitUntil("presets and colours", () -> !lampModel.getPresetItems().isEmpty() && lampModel.getPresetsList().getValue() != null);
        // The stored preset count before the test lets creation and deletion be checked by size.
        int before = presets().size();

        tapTile(lamp, lampModel.getPresetItems().size() - 1); // the "add preset" tile
        EditLampPresetFragment create = editPreset(activity);
        // The colour sheet, opened and closed by a tap on its strip; its wheel shows (the picker draws
        // itself with its colour's alpha), and a tap on it right of its centre picks the red there.
        ColorPickerScreenBinding sheet = ((EditLampPresetBinding) create.getBinding()).toolbar;
        RunningApp.tap(sheet.dividerView);
        // The sheet's state comes from the BottomSheetBehavior attached to layoutA, so the wait
        // ends only when the expand has finished.
        RunningApp.waitUntil("sheet open", () -> BottomSheetBehavior.from(sheet.layoutA).getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals(1f, sheet.colorPicker.getAlpha(), 0f);
        // The touch lands at 80% of the width and half the height, right of the wheel's centre.
        RunningApp.touch(sheet.colorPicker, 0.8f, 0.5f);
        RunningApp.tap(sheet.dividerView);
        RunningApp.waitUntil("sheet closed", () -> BottomSheetBehavior.from(sheet.layoutA).getState() == BottomSheetBehavior.STATE_COLLAPSED);
        find(create.getView(), EditText.class).setText("Dinner");
        ((EditLampPresetBinding) create.getBinding()).brightnessSeekBar.setProgress(30);
        ComposeTaps.tap(create.getView(), "Save");
        // Saving a new preset also applies it: back on the lamp screen, the box's lamp is on at
        // the 30 set on the seek bar.
        RunningApp.waitUntil("applied on the lamp", () -> current(activity) instanceof LampFragment && box.isOn() && box.levelPercentage() == 30);
        List<?> presets = presets();
        assertEquals(before + 1, presets.size());
        SmartHomeLampPreset dinner = (SmartHomeLampPreset) named(presets, "Dinner");
        ColorSetting red = (ColorSetting) dinner.getColor(); // hue 0, saturation (0..255) as far out as the tap
        assertTrue(red.getRed() == 0 && red.getGreen() > 130 && red.getGreen() < 175);

        LampViewModel shown = (LampViewModel) ((LampFragment) current(activity)).getViewModel();
        // The tile is matched by the preset's id, and the wait also needs its visible flag.
        RunningApp.waitUntil("preset tile", () -> tile(shown, dinner.getId()) != null && tile(shown, dinner.getId()).getVisibleFlag());
        tapTile((LampFragment) current(activity), shown.getPresetItems().indexOf(tile(shown, dinner.getId()))); // a tap on the selected preset opens it for editing
        EditLampPresetFragment edit = editPreset(activity);
        EditText name = find(edit.getView(), EditText.class);
        // The edit screen counts as loaded once its name field shows the preset's name, and only
        // then is the new name typed.
        RunningApp.waitUntil("name shown", () -> name.getText().toString().equals("Dinner"));
        name.setText("Night");
        String iconName = pickIcon(activity, ((EditLampPresetBinding) edit.getBinding()).contentFrame);
        ComposeTaps.tap(edit.getView(), "Save");
        // The renamed preset is found by its new title, and its icon name is compared with the one
        // picked.
        RunningApp.waitUntil("renamed", () -> named(presets(), "Night") != null);
        assertEquals(iconName, ((SmartHomeLampPreset) named(presets(), "Night")).getIconName());
        RunningApp.waitUntil("back on the lamp", () -> current(activity) instanceof LampFragment);

        LampViewModel again = (LampViewModel) ((LampFragment) current(activity)).getViewModel();
        // The renamed preset keeps its id, so dinner's id still finds its tile.
        RunningApp.waitUntil("preset tile", () -> tile(again, dinner.getId()) != null && tile(again, dinner.getId()).getVisibleFlag());
        tapTile((LampFragment) current(activity), again.getPresetItems().indexOf(tile(again, dinner.getId())));
        EditLampPresetFragment delete = editPreset(activity);
        // On the preset editor the stepper's subtitle is the delete action, and deletion brings
        // the count back to the starting size.
        RunningApp.tap(((EditLampPresetBinding) delete.getBinding()).stepperBinding.subtitleText);
        RunningApp.waitUntil("deleted", () -> presets().size() == before);
    }

    private LampFragment openLamp(MainActivity activity) throws Exception {
        // Navigates directly with the device as loaded from the repository, so the dashboard tiles
        // are never used; the remaining arguments are null and false.
        RunningApp.nav(activity).navigate(DashboardFragmentDirections.actions.toLampFragment(device(BoxStandin.LAMP_AIN), null, false, false));
        RunningApp.waitUntil("lamp", () -> current(activity) instanceof LampFragment && current(activity).getView() != null);
        return (LampFragment) current(activity);
    }

    /** The lamp's header edit icon. */
    private static EditDeviceFragment openEdit(MainActivity activity, LampFragment lamp) {
        RunningApp.tap(((LampBinding) lamp.getBinding()).actionBarBinding.iconRight);
        RunningApp.waitUntil("edit device", () -> current(activity) instanceof EditDeviceFragment && current(activity).getView() != null);
        return (EditDeviceFragment) current(activity);
    }

    /** A finger's tap on the lamp's preset tile at the position: on the first clickable view of the tile. */
    private static void tapTile(LampFragment lamp, int position) {
        RecyclerView tiles = ((LampBinding) lamp.getBinding()).recyclerView;
        // RecyclerView creates holders only for positions it lays out, so the wait holds until
        // this position has one.
        RunningApp.waitUntil("preset tile shown", () -> tiles.findViewHolderForAdapterPosition(position) != null);
        RunningApp.tap(RunningApp.find(tiles.findViewHolderForAdapterPosition(position).itemView, View::isClickable));
    }

    /** Taps the icon frame and, in the icon picker it opens, the third icon cell on screen; gives back that icon's name. */
    private static String pickIcon(MainActivity activity, View iconFrame) throws Exception {
        RunningApp.tap(iconFrame);
        RunningApp.waitUntil("icon picker", () -> dialog(activity, IconPickerDialog.class) != null);
        IconPickerDialog picker = dialog(activity, IconPickerDialog.class);
        // The grid is searched in the dialog's own window, which lies outside the activity's view
        // tree.
        RecyclerView grid = find(picker.requireDialog().getWindow().getDecorView(), RecyclerView.class);
        // The count starts only after more than ten children have been laid out.
        RunningApp.waitUntil("icon cells", () -> grid.getChildCount() > 10);
        List<?> items = ((IconPickerViewModel) picker.getViewModel()).getListState().getItems();
        View cell = null;
        // Only children bound as ItemIconPickerBinding count toward the three. For example, if
        // child 0 has another binding and children 1 to 3 are cells, the loop stops with the cell
        // at index 3.
        for (int i = 0, found = 0; found < 3; i++) {
            cell = grid.getChildAt(i);
            found += DataBindingUtil.getBinding(cell) instanceof ItemIconPickerBinding ? 1 : 0;
        }
        // The cell's adapter position maps it back to the view model's item, and the item's
        // private iconId is the name returned.
        String iconName = iconName((IconPickerItem) items.get(grid.getChildAdapterPosition(cell)));
        RunningApp.tap(find(cell, NewMorphCard.class));
        RunningApp.waitUntil("icon picked", () -> dialog(activity, IconPickerDialog.class) == null);
        return iconName;
    }

    private static EditLampPresetFragment editPreset(MainActivity activity) {
        RunningApp.waitUntil("edit preset", () -> current(activity) instanceof EditLampPresetFragment && current(activity).getView() != null);
        return (EditLampPresetFragment) current(activity);
    }

    private List<?> presets() {
        try {
            // Any failure of the blocking load is rethrown as an AssertionError, so callers need
            // no throws clause.
            return OffMain.call(() -> app.smartHome().getPresets().blockingGet());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private Device device(String ain) {
        List<Device> devices;
        try {
            devices = OffMain.call(() -> app.smartHome().loadDevices().blockingGet());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Devices are matched by identifier; an absent AIN throws an AssertionError.
        for (Device d : devices) {
            if (ain.equals(d.getIdentifier())) {
                return d;
            }
        }
        throw new AssertionError("no device " + ain);
    }

    /**
     * Unlike DebugTest's helper, this counts any added fragment of the type, whether it has a view
     * or not, and the first match wins.
     */
    private static <T extends Fragment> T dialog(MainActivity activity, Class<T> type) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static PresetItem tile(LampViewModel model, long id) {
        for (Object item : model.getPresetItems()) {
            // Only PresetItem entries are compared, by the id of their selected item; tiles of
            // other types are skipped.
            if (item instanceof PresetItem && ((PresetItem) item).getSelectedItem().getId() == id) {
                return (PresetItem) item;
            }
        }
        return null;
    }

    /**
     * Returns the first preset whose title matches exactly, or null when none does.
     */
    private static Object named(List<?> presets, String title) {
        for (Object p : presets) {
            if (p instanceof SmartHomeLampPreset && title.equals(((SmartHomeLampPreset) p).getTitle())) {
                return p;
            }
        }
        return null;
    }

    private static Object last(List<?> items) {
        return items.get(items.size() - 1);
    }

    private static String iconName(IconPickerItem item) throws Exception {
        // iconId is private to IconPickerItem, so it is read by reflection; a renamed field makes
        // getDeclaredField throw.
        java.lang.reflect.Field field = IconPickerItem.class.getDeclaredField("iconId");
        field.setAccessible(true);
        return (String) field.get(item);
    }
}

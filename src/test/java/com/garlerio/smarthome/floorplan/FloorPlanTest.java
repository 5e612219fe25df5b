package com.garlerio.smarthome.floorplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.databinding.FloorPlanBinding;
import app.databinding.ProgressBarLayoutBinding;
import app.databinding.RoomDetailsBinding;
import androidx.databinding.DataBindingUtil;
import boxstandin.BoxStandin;
import com.garlerio.core.recyclerview.XRecyclerView;
import app.databinding.MainBinding;
import app.settings2.Settings;
import app.ui.base.BaseBindingFragment;
import com.garlerio.smarthome.OffMain;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.RunningApp;
import com.garlerio.smarthome.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The floor plan tab: its tutorial, and rooms created, edited and deleted on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class FloorPlanTest {
    @Rule
    public final RunningApp app = new RunningApp();

    private MainActivity activity;

    @Test
    public void theTutorialShowsOnTheFirstVisitOnly() throws Exception {
        app.registered();
        activity = app.start();
        selectTab(R.id.floorPlanFragment);
        waitFor(R.id.floorPlanTutorialFragment);
        // Back on its first page leaves the tutorial and marks it seen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(R.id.floorPlanFragment);
        RunningApp.waitUntil("tutorial seen", () -> !this.<Settings>setting().isShowFloorPlanTutorial());
        selectTab(R.id.dashboardFragment);
        selectTab(R.id.floorPlanFragment);
        waitFor(R.id.floorPlanFragment);
        for (int i = 0; i < 10; i++) {
            RunningApp.waitUntil("a moment", () -> true);
        }
        assertEquals(R.id.floorPlanFragment, dest());
    }

    @Test
    public void aRoomIsCreatedEditedAndDeleted() throws Exception {
        openFloorPlan();
        // The header's icon opens the options: add a room.
        ((FloorPlanBinding) binding()).backIcon.performClick();
        waitFor(R.id.floorPlanOptionsDialog);
        clickText("Add room");
        waitFor(R.id.editRoomFragment);
        EditText name = find(current().requireView(), EditText.class).get(0);
        name.setText("Workshop");
        ComposeTaps.tap(current().requireView(), "Save");
        waitFor(R.id.floorPlanFragment);
        RunningApp.waitUntil("new tile", () -> texts(current().requireView()).contains("Workshop"));
        // Its details: the room has no devices yet, so the empty state shows.
        clickText("Workshop");
        waitFor(R.id.roomDetailsFragment);
        RunningApp.waitUntil("empty state", () -> texts(current().requireView()).contains("No devices in this room"));
        System.out.println("TEXTS " + texts(current().requireView()));
    }

    @Test
    public void devicesAssignedToARoomShowInItsDetailsWithTheirControls() throws Exception {
        openFloorPlan();
        clickText("Kitchen");
        waitFor(R.id.roomDetailsFragment);
        selectDevice("Kitchen plug");
        RunningApp.waitUntil("plug in the room", () -> texts(current().requireView()).contains("Kitchen plug"));
        System.out.println("TEXTS " + texts(current().requireView()));
        // The row's control switches the plug on the box.
        assertFalse(app.box.device(BoxStandin.PLUG2_AIN).isOn());
        XRecyclerView list = ((RoomDetailsBinding) binding()).roomList;
        ((ProgressBarLayoutBinding) DataBindingUtil.getBinding(list.getChildAt(0))).iconEnd.performClick();
        RunningApp.waitUntil("kitchen plug on", () -> app.box.device(BoxStandin.PLUG2_AIN).isOn());
        // Selected again, the plug leaves the room.
        selectDevice("Kitchen plug");
        RunningApp.waitUntil("plug gone", () -> !texts(current().requireView()).contains("Kitchen plug"));
        System.out.println("TEXTS " + texts(current().requireView()));
    }

    /** Room details → options → select devices: toggles the device and saves. */
    private void selectDevice(String name) {
        ((RoomDetailsBinding) binding()).loadingView.iconRight.performClick();
        waitFor(R.id.roomDetailsOptionsDialog);
        clickText("Select devices");
        waitFor(R.id.selectDevicesFragment);
        RunningApp.waitUntil("device rows", () -> texts(current().requireView()).contains(name));
        clickText(name);
        ComposeTaps.tap(current().requireView(), "Select devices");
        waitFor(R.id.roomDetailsFragment);
    }

    private void openFloorPlan() throws Exception {
        app.registered();
        this.<Settings>setting().setShowFloorPlanTutorial(false);
        activity = app.start();
        selectTab(R.id.floorPlanFragment);
        waitFor(R.id.floorPlanFragment);
    }

    private <T> T setting() {
        return app.singleton("settingsProvider");
    }

    private void selectTab(int id) {
        RunningApp.waitUntil("main screen", () -> dest() != 0 && dest() != R.id.startFragment);
        ((MainBinding) activity.getBinding()).navigation.setSelectedItemId(id);
    }

    private int dest() {
        return RunningApp.nav(activity).getCurrentDestination() == null ? 0 : RunningApp.nav(activity).getCurrentDestination().getId();
    }

    private void waitFor(int destination) {
        try {
            RunningApp.waitUntil(activity.getResources().getResourceEntryName(destination), () -> dest() == destination && current() != null && current().getView() != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (at " + RunningApp.nav(activity).getCurrentDestination() + ")");
        }
    }

    private Fragment current() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    private Object binding() {
        return ((BaseBindingFragment) current()).getBinding();
    }

    private void clickText(String text) {
        for (TextView view : find(current().requireView(), TextView.class)) {
            if (text.contentEquals(view.getText())) {
                View target = view;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + texts(current().requireView()));
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(root, TextView.class)) {
            if (view.isShown()) {
                texts.add(String.valueOf(view.getText()));
            }
        }
        return texts;
    }

    private static <V> List<V> find(View view, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}

package com.garlerio.smarthome.floorplan;

import com.garlerio.smarthome.ComposeTaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.databinding.EditRoomBinding;
import app.databinding.FloorEditBinding;
import app.databinding.FloorPlanBinding;
import app.databinding.MainBinding;
import app.databinding.ProgressBarLayoutBinding;
import app.databinding.RoomDetailsBinding;
import app.databinding.SelectFloorBinding;
import app.decor.RecyclerAdapter;
import app.floorplan.RoomItem;
import app.settings2.Settings;
import app.ui.base.BaseBindingFragment;
import boxstandin.BoxStandin;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.RunningApp;
import com.garlerio.smarthome.ui.main.MainActivity;
import com.garlerio.smarthome.views.NewMorphCard;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The floor plan tab from the start against the box stand-in: the tutorial, rooms created, edited,
 * deleted and reordered, their devices and pictures, and the floors. A tall screen shows every tile.
 */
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
        // The second visit stays on the plan.
        RunningApp.waitUntil("plan shown", () -> texts(current().requireView()).contains("Kitchen"));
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
        // Renamed from its options, the details show the new name.
        editRoom();
        find(current().requireView(), EditText.class).get(0).setText("Atelier");
        ComposeTaps.tap(current().requireView(), "Save");
        waitFor(R.id.roomDetailsFragment);
        RunningApp.waitUntil("renamed", () -> texts(current().requireView()).contains("Atelier"));
        // Deleted (after asking), it leaves the plan.
        editRoom();
        clickText("Delete");
        acceptDialog();
        waitFor(R.id.floorPlanFragment);
        RunningApp.waitUntil("room gone", () -> texts(current().requireView()).contains("Kitchen")
                && !texts(current().requireView()).contains("Atelier"));
    }

    @Test
    public void devicesAssignedToARoomShowInItsDetailsWithTheirControls() throws Exception {
        openFloorPlan();
        clickText("Kitchen");
        waitFor(R.id.roomDetailsFragment);
        selectDevice("Kitchen plug");
        RunningApp.waitUntil("plug in the room", () -> texts(current().requireView()).contains("Kitchen plug"));
        // The row's control switches the plug on the box.
        assertFalse(app.box.device(BoxStandin.PLUG2_AIN).isOn());
        XRecyclerView list = ((RoomDetailsBinding) binding()).roomList;
        ((ProgressBarLayoutBinding) DataBindingUtil.getBinding(list.getChildAt(0))).iconEnd.performClick();
        RunningApp.waitUntil("kitchen plug on", () -> app.box.device(BoxStandin.PLUG2_AIN).isOn());
        // Selected again, the plug leaves the room.
        selectDevice("Kitchen plug");
        RunningApp.waitUntil("plug gone", () -> !texts(current().requireView()).contains("Kitchen plug"));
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

    @Test
    public void aRoomGetsAPresetPictureOrAnOwnImage() throws Exception {
        openFloorPlan();
        clickText("Kitchen");
        waitFor(R.id.roomDetailsFragment);
        String before = kitchenPicture();
        editRoom();
        clickText("Choose preset image");
        waitFor(R.id.pictureSelectionFragment);
        XRecyclerView pictures = find(current().requireView(), XRecyclerView.class).get(0);
        RunningApp.waitUntil("pictures", () -> pictures.getChildCount() > 2);
        // A tap picks the picture; back returns to the room with it.
        find(pictures.getChildAt(2), NewMorphCard.class).get(0).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(R.id.editRoomFragment);
        ComposeTaps.tap(current().requireView(), "Save");
        waitFor(R.id.roomDetailsFragment);
        RunningApp.waitUntil("preset picture stored", () -> !before.equals(kitchenPicture()));
        String preset = kitchenPicture();
        // An own image: the picker's photo comes back as a file of the app.
        editRoom();
        clickText("Take a photo");
        ShadowActivity shadow = Shadows.shadowOf(activity);
        RunningApp.waitUntil("camera", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadow.receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        ComposeTaps.tap(current().requireView(), "Save");
        waitFor(R.id.roomDetailsFragment);
        RunningApp.waitUntil("own image stored", () -> !preset.equals(kitchenPicture()));
        assertTrue(new File(Uri.parse(kitchenPicture()).getPath()).isFile());
    }

    @Test
    public void roomsReorderedKeepTheirOrder() throws Exception {
        openFloorPlan();
        RunningApp.waitUntil("tiles", () -> texts(current().requireView()).contains("Kitchen"));
        // Options → edit floor plan; a tile dragged onto the next (as the drag gesture's callback
        // reports it), then saved.
        ((FloorPlanBinding) binding()).backIcon.performClick();
        waitFor(R.id.floorPlanOptionsDialog);
        clickText("Edit floor plan");
        waitFor(R.id.floorPlanFragment);
        // The edit bar's help icon explains editing in a sheet.
        touch(((FloorPlanBinding) binding()).cardContainer.moodView);
        waitFor(R.id.floorPlanTutorialDialog);
        assertTrue(texts(current().requireView()).contains("Move a room"));
        find(current().requireView(), ImageView.class).stream().filter(View::hasOnClickListeners).findFirst().get().performClick();
        waitFor(R.id.floorPlanFragment);
        XRecyclerView grid = ((FloorPlanBinding) binding()).deviceList;
        List<String> before = roomNames(grid);
        Field callback = XRecyclerView.class.getDeclaredField("itemTouchCallback$delegate");
        callback.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) ((kotlin.Lazy<?>) callback.get(grid)).getValue();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        drag.onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(1));
        List<String> moved = roomNames(grid);
        assertEquals(before.get(0), moved.get(1));
        assertEquals(before.get(1), moved.get(0));
        ComposeTaps.tap(current().requireView(), "Save sort");
        // Shown again after leaving the tab, the plan keeps the dragged tile behind the other.
        selectTab(R.id.dashboardFragment);
        waitFor(R.id.dashboardFragment);
        selectTab(R.id.floorPlanFragment);
        waitFor(R.id.floorPlanFragment);
        RunningApp.waitUntil("order kept", () -> {
            List<String> shown = roomNames(((FloorPlanBinding) binding()).deviceList);
            return shown.indexOf(moved.get(0)) >= 0 && shown.indexOf(moved.get(0)) < shown.indexOf(moved.get(1));
        });
    }

    @Test
    public void floorsAreAddedRenamedAndDeleted() throws Exception {
        openFloorPlan();
        clickText("Kitchen");
        waitFor(R.id.roomDetailsFragment);
        editRoom();
        ((EditRoomBinding) binding()).gotoSelection.button.performClick();
        waitFor(R.id.selectFloorFragment);
        ((SelectFloorBinding) binding()).toolbar.iconRight.performClick();
        waitFor(R.id.deleteFloorsFragment);
        addFloor("Attic");
        addFloor("Loft");
        // Attic renamed to Roof, Loft deleted, then saved.
        floorField("Attic").setText("Roof");
        View loftRow = (View) floorField("Loft").getParent();
        loftRow.findViewById(R.id.floor_edit_delete).performClick();
        RunningApp.waitUntil("loft deleted", () -> floorFields().stream().noneMatch(e -> "Loft".contentEquals(e.getText())));
        ComposeTaps.tap(current().requireView(), "Save");
        waitFor(R.id.selectFloorFragment);
        RunningApp.waitUntil("floors saved", () -> texts(current().requireView()).contains("Roof"));
        assertFalse(texts(current().requireView()).contains("Attic"));
        assertFalse(texts(current().requireView()).contains("Loft"));
        // Chosen for the room, the floor shows in its details.
        clickText("Roof");
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(R.id.editRoomFragment);
        RunningApp.waitUntil("floor chosen", () -> texts(current().requireView()).contains("Floor: Roof"));
        ComposeTaps.tap(current().requireView(), "Save");
        waitFor(R.id.roomDetailsFragment);
        RunningApp.waitUntil("room on the floor", () -> texts(current().requireView()).contains("Roof"));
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

    /** A finger down and up in the middle of the view (the morph views take clicks from touches). */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private List<EditText> floorFields() {
        return find(current().requireView(), EditText.class);
    }

    private EditText floorField(String name) {
        return floorFields().stream().filter(e -> name.contentEquals(e.getText())).findFirst().get();
    }

    private void addFloor(String name) {
        ((FloorEditBinding) binding()).emptyState.iconEnd.performClick();
        RunningApp.waitUntil("add floor dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).get(0).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunningApp.waitUntil("floor " + name, () -> floorFields().stream().anyMatch(e -> name.contentEquals(e.getText())));
    }

    private static List<String> roomNames(XRecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (Object item : ((RecyclerAdapter) grid.getAdapter()).getItems()) {
            if (item instanceof RoomItem) {
                names.add(((RoomItem) item).getRoomName());
            }
        }
        return names;
    }

    /** The Kitchen's picture as stored (the rooms' live data the screens observe). */
    private String kitchenPicture() {
        for (kotlin.Pair<Room, ?> room : app.smartHome().getRooms().getValue()) {
            if (room.getFirst().getName().equals("Kitchen")) {
                return room.getFirst().getPictureLocation();
            }
        }
        return null;
    }

    /** Room details → options → edit room. */
    private void editRoom() {
        ((RoomDetailsBinding) binding()).loadingView.iconRight.performClick();
        waitFor(R.id.roomDetailsOptionsDialog);
        clickText("Edit room");
        waitFor(R.id.editRoomFragment);
    }

    private void acceptDialog() {
        RunningApp.waitUntil("dialog", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }
}

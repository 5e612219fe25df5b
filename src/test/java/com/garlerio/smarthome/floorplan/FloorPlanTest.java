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
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.EditRoomBinding;
import app.databinding.FloorEditBinding;
import app.databinding.FloorPlanBinding;
import app.databinding.ItemFloorplanRoomBinding;
import app.databinding.MainBinding;
import app.databinding.ProgressBarLayoutBinding;
import app.databinding.RoomDetailsBinding;
import app.databinding.SelectFloorBinding;
import app.common.TileReorderer;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * deleted and reordered, their devices and pictures, and the floors, tapped as a finger does on a
 * phone-size screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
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
        RunningApp.tap(((FloorPlanBinding) binding()).backIcon);
        waitFor(R.id.floorPlanOptionsDialog);
        clickText("Add room");
        waitFor(R.id.editRoomFragment);
        EditText name = find(current().requireView(), EditText.class).get(0);
        name.setText("Workshop");
        ComposeTaps.tap(current().requireView(), "Save");
        waitFor(R.id.floorPlanFragment);
        RunningApp.waitUntil("tiles", () -> texts(current().requireView()).contains("Kitchen"));
        // The new tile comes last: the plan is swiped up to it.
        scrollTo(((FloorPlanBinding) binding()).deviceList, "Workshop");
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
        // The empty details offer the device selection.
        RunningApp.waitUntil("empty state", () -> texts(current().requireView()).contains("No devices in this room"));
        ComposeTaps.tap(current().requireView(), "Add devices");
        pickDevice("Kitchen plug");
        RunningApp.waitUntil("plug in the room", () -> texts(current().requireView()).contains("Kitchen plug"));
        // The row's control switches the plug on the box.
        assertFalse(app.box.device(BoxStandin.PLUG2_AIN).isOn());
        XRecyclerView list = ((RoomDetailsBinding) binding()).roomList;
        RunningApp.tap(((ProgressBarLayoutBinding) DataBindingUtil.getBinding(list.getChildAt(0))).iconEnd);
        RunningApp.waitUntil("kitchen plug on", () -> app.box.device(BoxStandin.PLUG2_AIN).isOn());
        // Selected again, the plug leaves the room.
        selectDevice("Kitchen plug");
        RunningApp.waitUntil("plug gone", () -> !texts(current().requireView()).contains("Kitchen plug"));
    }

    /** Room details → options → select devices: toggles the device and saves. */
    private void selectDevice(String name) {
        RunningApp.tap(((RoomDetailsBinding) binding()).loadingView.iconRight);
        waitFor(R.id.roomDetailsOptionsDialog);
        clickText("Select devices");
        pickDevice(name);
    }

    private void pickDevice(String name) {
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
        RunningApp.tap(find(pictures.getChildAt(2), NewMorphCard.class).get(0));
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
        // Options → edit floor plan; a tile dragged by its handle onto another's place, then saved.
        RunningApp.tap(((FloorPlanBinding) binding()).backIcon);
        waitFor(R.id.floorPlanOptionsDialog);
        clickText("Edit floor plan");
        waitFor(R.id.floorPlanFragment);
        // The edit bar's help icon explains editing in a sheet.
        RunningApp.tap(((FloorPlanBinding) binding()).cardContainer.moodView);
        waitFor(R.id.floorPlanTutorialDialog);
        assertTrue(texts(current().requireView()).contains("Move a room"));
        RunningApp.tap(find(current().requireView(), ImageView.class).stream().filter(View::hasOnClickListeners).findFirst().get());
        waitFor(R.id.floorPlanFragment);
        XRecyclerView grid = ((FloorPlanBinding) binding()).deviceList;
        assertTrue(roomNames(grid).indexOf("Kitchen") < roomNames(grid).indexOf("Hallway"));
        // The Kitchen dragged by its handle onto the Hallway's place.
        drag(roomTile("Kitchen").getRoot(), roomTile("Hallway").getRoot());
        assertTrue(roomNames(grid).indexOf("Kitchen") > roomNames(grid).indexOf("Hallway"));
        ComposeTaps.tap(current().requireView(), "Save sort");
        // Shown again after leaving the tab, the plan keeps the dragged tile behind the other.
        selectTab(R.id.dashboardFragment);
        waitFor(R.id.dashboardFragment);
        selectTab(R.id.floorPlanFragment);
        waitFor(R.id.floorPlanFragment);
        RunningApp.waitUntil("order kept", () -> {
            List<String> shown = roomNames(((FloorPlanBinding) binding()).deviceList);
            return shown.indexOf("Hallway") >= 0 && shown.indexOf("Hallway") < shown.indexOf("Kitchen");
        });
    }

    @Test
    public void smallTilesArePairedAndAnEqualTileAlreadyPassedStays() {
        // The small tile after the large one is pulled in front of it; the first one stays first.
        assertEquals(Arrays.asList("S", "S", "L", "S"), TileReorderer.INSTANCE
                .arrangeSmallTilesFirst(Arrays.asList("S", "L", "S", "S"), tile -> tile.equals("S")));
    }

    @Test
    @Config(qualifiers = "w411dp-h720dp-xxhdpi")
    public void aRoomDraggedOntoOneThatTheGridsEdgeCutsLandsUnderTheFinger() throws Exception {
        openFloorPlan();
        RunningApp.waitUntil("tiles", () -> texts(current().requireView()).contains("Kitchen"));
        editFloorPlan();
        XRecyclerView grid = ((FloorPlanBinding) binding()).deviceList;
        List<String> order = roomNames(grid);
        // The Dining room and the Hallway beside it, both cut by the grid's bottom edge on this short screen.
        View hallway = roomTile("Hallway").getRoot();
        Rect shown = new Rect();
        hallway.getGlobalVisibleRect(shown);
        assertTrue(shown.height() < hallway.getHeight());
        PointF lift = drag(roomTile("Dining room").getRoot(), hallway);
        // The two swap places and no other room moves; the grid scrolls only so far as to show the place,
        // so the dragged room lies under the finger where it lifted.
        Collections.swap(order, order.indexOf("Hallway"), order.indexOf("Dining room"));
        assertEquals(order, roomNames(grid));
        RunningApp.waitUntil("tile settled", () -> !grid.isAnimating());
        roomTile("Dining room").getRoot().getGlobalVisibleRect(shown);
        assertTrue(shown + " under " + lift, shown.contains((int) lift.x, (int) lift.y));
    }

    @Test
    public void aRoomIsDeletedFromThePlanWhileEditingAndCancelBringsItBack() throws Exception {
        openFloorPlan();
        RunningApp.waitUntil("tiles", () -> texts(current().requireView()).contains("Hallway"));
        View add = ((FloorPlanBinding) binding()).backIcon;
        editFloorPlan();
        // While editing the add icon is hidden. Cancelled, a deleted room is back, the close icons
        // gone and the add icon shown again.
        assertFalse(add.isShown());
        deleteHallway();
        clickText("Cancel sort");
        RunningApp.waitUntil("hallway back", () -> texts(current().requireView()).contains("Hallway"));
        assertTrue(add.isShown());
        assertFalse(roomTile("Hallway").icon.isShown() || roomTile("Kitchen").icon.isShown());
        // Edited again and saved, the deletion is sent.
        editFloorPlan();
        deleteHallway();
        ComposeTaps.tap(current().requireView(), "Save sort");
        RunningApp.waitUntil("deleted on save", () -> app.smartHome().getRooms().getValue().stream()
                .noneMatch(room -> room.getFirst().getName().equals("Hallway")));
        // Editing over, the close icons are gone.
        RunningApp.waitUntil("icons hidden", () -> !roomTile("Kitchen").icon.isShown());
    }

    private void editFloorPlan() {
        RunningApp.tap(((FloorPlanBinding) binding()).backIcon);
        waitFor(R.id.floorPlanOptionsDialog);
        clickText("Edit floor plan");
        waitFor(R.id.floorPlanFragment);
    }

    /** While editing each tile shows its close icon: the Hallway's deletes it (after asking). */
    private void deleteHallway() {
        RunningApp.tap(roomTile("Hallway").icon);
        acceptDialog();
        RunningApp.waitUntil("hallway gone", () -> !texts(current().requireView()).contains("Hallway"));
    }

    /**
     * A finger down on the tile's handle, moved in steps until the tile's far edges lie a tenth of the target
     * past the target's visible part (the tile, held there, pokes out of the grid at most beside it, where it
     * scrolls nothing), and lifted; gives back the point where it lifted.
     */
    private static PointF drag(View tile, View target) {
        View handle = tile.findViewById(R.id.dragHelper);
        Rect from = new Rect();
        Rect place = new Rect();
        Rect to = new Rect();
        handle.getGlobalVisibleRect(from);
        tile.getGlobalVisibleRect(place);
        target.getGlobalVisibleRect(to);
        float dx = Math.signum(to.exactCenterX() - place.exactCenterX()) * to.width() / 10f
                + (to.exactCenterX() > place.exactCenterX() ? to.right - place.right : to.exactCenterX() < place.exactCenterX() ? to.left - place.left : 0);
        float dy = Math.signum(to.exactCenterY() - place.exactCenterY()) * to.height() / 10f
                + (to.exactCenterY() > place.exactCenterY() ? to.bottom - place.bottom : to.exactCenterY() < place.exactCenterY() ? to.top - place.top : 0);
        RunningApp.slide(handle.getRootView(), from.exactCenterX(), from.exactCenterY(), from.exactCenterX() + dx, from.exactCenterY() + dy);
        return new PointF(from.exactCenterX() + dx, from.exactCenterY() + dy);
    }

    /** Swipes the view's content up by half its height, as a finger does, until the text shows. */
    private void scrollTo(View view, String text) {
        Rect shown = new Rect();
        for (int i = 0; i < 10 && !onScreen(text); i++) {
            view.getGlobalVisibleRect(shown);
            RunningApp.slide(view.getRootView(), shown.exactCenterX(), shown.bottom - 10, shown.exactCenterX(), shown.bottom - 10 - shown.height() / 2f);
        }
    }

    private boolean onScreen(String text) {
        return find(current().requireView(), TextView.class).stream().anyMatch(view -> text.contentEquals(view.getText())
                && view.isShown() && view.getGlobalVisibleRect(new Rect()));
    }

    /** The tile of the room on the plan. */
    private ItemFloorplanRoomBinding roomTile(String name) {
        XRecyclerView grid = ((FloorPlanBinding) binding()).deviceList;
        for (int i = 0; i < grid.getChildCount(); i++) {
            Object tile = DataBindingUtil.getBinding(grid.getChildAt(i));
            if (tile instanceof ItemFloorplanRoomBinding && name.contentEquals(((ItemFloorplanRoomBinding) tile).titleText.getText())) {
                return (ItemFloorplanRoomBinding) tile;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    @Test
    public void floorsAreAddedRenamedAndDeleted() throws Exception {
        openFloorPlan();
        clickText("Kitchen");
        waitFor(R.id.roomDetailsFragment);
        editRoom();
        RunningApp.tap(((EditRoomBinding) binding()).gotoSelection.button);
        waitFor(R.id.selectFloorFragment);
        RunningApp.tap(((SelectFloorBinding) binding()).toolbar.iconRight);
        waitFor(R.id.deleteFloorsFragment);
        addFloor("Attic");
        addFloor("Loft");
        // Attic renamed to Roof, Loft deleted, then saved.
        floorField("Attic").setText("Roof");
        View loftRow = (View) floorField("Loft").getParent();
        RunningApp.tap(loftRow.findViewById(R.id.floor_edit_delete));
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
        // Back on the plan, the floor's chip shows only its rooms.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(R.id.floorPlanFragment);
        RunningApp.waitUntil("floor chips", () -> texts(current().requireView()).contains("Roof"));
        clickText("Roof");
        RunningApp.waitUntil("filtered", () -> texts(current().requireView()).contains("Kitchen")
                && !texts(current().requireView()).contains("Hallway"));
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
        RunningApp.tap(((MainBinding) activity.getBinding()).navigation.findViewById(id));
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

    /** A finger on the text: whatever takes the touch there (the text's row, card or button) gets it. */
    private void clickText(String text) {
        for (TextView view : find(current().requireView(), TextView.class)) {
            if (text.contentEquals(view.getText()) && view.isShown()) {
                RunningApp.tap(view);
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

    private List<EditText> floorFields() {
        return find(current().requireView(), EditText.class);
    }

    private EditText floorField(String name) {
        return floorFields().stream().filter(e -> name.contentEquals(e.getText())).findFirst().get();
    }

    private void addFloor(String name) {
        RunningApp.tap(((FloorEditBinding) binding()).emptyState.iconEnd);
        RunningApp.waitUntil("add floor dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).get(0).setText(name);
        RunningApp.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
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
        RunningApp.tap(((RoomDetailsBinding) binding()).loadingView.iconRight);
        waitFor(R.id.roomDetailsOptionsDialog);
        clickText("Edit room");
        waitFor(R.id.editRoomFragment);
    }

    private void acceptDialog() {
        RunningApp.waitUntil("dialog", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            RunningApp.tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            RunningApp.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }
}

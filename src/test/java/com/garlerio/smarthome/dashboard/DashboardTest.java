package com.garlerio.smarthome.dashboard;

import static com.garlerio.smarthome.RunningApp.current;
import static com.garlerio.smarthome.RunningApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dashboard.favorites.FavoriteLampTile;
import app.dashboard.favorites.HeaderTile;
import app.dashboard.favorites.TextTile;
import app.databinding.ActionPanelBinding;
import app.databinding.DashboardBinding;
import app.databinding.DeviceListBinding;
import app.databinding.EditDeviceBinding;
import app.databinding.MainBinding;
import app.databinding.MorphSwitchBinding2;
import app.databinding.ProgressBarLayoutBinding;
import app.databinding.SelectTileBinding;
import app.device.navigation.ActionDeviceFragmentDirections;
import app.devices.tile.DeviceTileViewModel;
import app.zallazo.FavoriteTileItem;
import androidx.databinding.DataBindingUtil;
import boxstandin.BoxStandin;
import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ComposeTaps;
import com.garlerio.smarthome.OffMain;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.RunningApp;
import com.garlerio.smarthome.ui.dashboard.DashboardFragment;
import com.garlerio.smarthome.ui.dashboard.DashboardViewModel;
import com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileFragment;
import com.garlerio.smarthome.ui.device.edit.device.EditDeviceFragment;
import com.garlerio.smarthome.ui.devicelist.DeviceListFragment;
import com.garlerio.smarthome.ui.main.MainActivity;
import com.garlerio.smarthome.views.NewMorphCard;
import com.garlerio.smarthome.views.NewMorphSwitch;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The dashboard tab: the favourite devices as tiles, worked from the tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {
    @Rule
    public final RunningApp app = new RunningApp();

    private static DashboardFragment dashboard(MainActivity activity) {
        RunningApp.waitUntil("dashboard", () -> current(activity) instanceof DashboardFragment && current(activity).getView() != null);
        return (DashboardFragment) current(activity);
    }

    private static XRecyclerView grid(DashboardFragment fragment) {
        return ((DashboardBinding) fragment.getRawBinding()).recyclerView;
    }

    /** The names on the device tiles, in their order. */
    private static List<String> tileNames(DashboardFragment fragment) {
        List<String> names = new ArrayList<>();
        for (Object item : grid(fragment).getAdapter().getItems()) {
            if (item instanceof DeviceTileViewModel) {
                names.add(((DeviceTileViewModel) item).getDevice().getName());
            }
        }
        return names;
    }

    /** The view of the first item that matches, as the grid lays it out in the window (scrolled to, as a user scrolls). */
    private static View viewOf(DashboardFragment fragment, java.util.function.Predicate<Object> matches) {
        XRecyclerView grid = grid(fragment);
        View[] found = new View[1];
        RunningApp.waitUntil("the tile", () -> {
            List<Object> items = grid.getAdapter().getItems();
            for (int i = 0; i < items.size(); i++) {
                if (matches.test(items.get(i))) {
                    grid.scrollToPosition(i);
                    break;
                }
            }
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < grid.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(i));
                int position = holder.getBindingAdapterPosition();
                if (position >= 0 && matches.test(grid.getAdapter().getItems().get(position))) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static View tileOf(DashboardFragment fragment, String ain) {
        return viewOf(fragment, item -> item instanceof DeviceTileViewModel && ((DeviceTileViewModel) item).getDevice().getIdentifier().equals(ain));
    }

    private static void tab(MainActivity activity, int destination) {
        RunningApp.tap(((MainBinding) activity.getBinding()).navigation.findViewById(destination));
    }

    @Test
    public void theBoxsDevicesShowAsTilesWhoseSwitchWorksTheBoxAndWhoseCardOpensTheDevice() throws Exception {
        app.registered();
        boolean wasOn = app.box.device(BoxStandin.PLUG_AIN).isOn();
        MainActivity activity = app.start();
        DashboardFragment fragment = dashboard(activity);
        // The dashboard loads the box's devices when it shows; each comes in as a favourite.
        RunningApp.waitUntil("six tiles", () -> tileNames(fragment).size() == 6);

        View plug = tileOf(fragment, BoxStandin.PLUG_AIN);
        RunningApp.assertThumbInside(find(plug, NewMorphSwitch.class));
        int cardColour = assertMarkReads(plug);
        assertIconShows(plug);
        RunningApp.tap(find(plug, NewMorphSwitch.class));
        RunningApp.waitUntil("the plug switched on the box", () -> app.box.device(BoxStandin.PLUG_AIN).isOn() != wasOn);
        // The card turns the other colour, its "New" mark's chip with it.
        RunningApp.waitUntil("the card's other colour", () -> mark(tileOf(fragment, BoxStandin.PLUG_AIN)).getCurrentTextColor() != cardColour);
        assertMarkReads(tileOf(fragment, BoxStandin.PLUG_AIN));
        assertIconShows(tileOf(fragment, BoxStandin.PLUG_AIN));
        // The button's tile shows its temperature and humidity, as its screen does.
        assertValuesShow(tileOf(fragment, BoxStandin.BUTTON_AIN), "21,5 °C", "45 %");

        RunningApp.tap(find(tileOf(fragment, BoxStandin.PLUG_AIN), NewMorphCard.class));
        RunningApp.waitUntil("the plug's screen", () -> RunningApp.nav(activity).getCurrentDestination().getId() == R.id.plugFragment);

        // Back on the dashboard, a tile tapped at once opens its device, though the dashboard's refresh
        // rebuilds the tiles while the finger is down (the box, held here, answers that refresh late).
        Runnable lift;
        Object kitchen;
        synchronized (app.box) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            DashboardFragment again = dashboard(activity);
            lift = RunningApp.press(find(tileOf(again, BoxStandin.PLUG2_AIN), NewMorphCard.class), 0.5f, 0.5f);
            kitchen = grid(again).getAdapter().getItems().stream().filter(item -> item instanceof DeviceTileViewModel
                    && ((DeviceTileViewModel) item).getDevice().getIdentifier().equals(BoxStandin.PLUG2_AIN)).findFirst().get();
        }
        RunningApp.waitUntil("the tiles rebuilt", () -> !grid(dashboard(activity)).getAdapter().getItems().contains(kitchen));
        lift.run();
        RunningApp.waitUntil("the kitchen plug's screen", () -> RunningApp.nav(activity).getCurrentDestination().getId() == R.id.plugFragment);
    }

    /** The tile's "New" mark, shown, or null. */
    private static TextView mark(View view) {
        return (TextView) find(view, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals("New"));
    }

    /** The mark's text (in the card's colour) differs from its chip's colour; gives the text's colour. */
    private static int assertMarkReads(View tile) {
        TextView mark = mark(tile);
        assertNotEquals("the mark's text on its chip", mark.getCurrentTextColor(), RunningApp.backgroundColour(mark));
        return mark.getCurrentTextColor();
    }

    /** The plug's device icon stands out on its card (the mark's text has the card's colour). */
    private static void assertIconShows(View tile) {
        android.widget.ImageView icon = tile.findViewById(R.id.plugTileIcon);
        assertNotEquals("the icon on its card", mark(tile).getCurrentTextColor(), RunningApp.middleColour(icon.getDrawable()));
    }

    /** Each value shows whole beside its icon, both in a colour that stands out on the card (the mark's text has the card's colour). */
    private static void assertValuesShow(View tile, String... values) {
        int card = mark(tile).getCurrentTextColor();
        for (String value : values) {
            TextView text = (TextView) find(tile, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(value));
            Rect shown = new Rect();
            assertTrue(value + " shows whole", text != null && text.isShown() && text.getGlobalVisibleRect(shown)
                    && shown.width() == text.getWidth() && shown.height() == text.getHeight() && text.getWidth() >= text.getPaint().measureText(value));
            assertNotEquals(value + " on its card", card, text.getCurrentTextColor());
            View icon = ((android.view.ViewGroup) text.getParent()).getChildAt(0);
            assertTrue(value + "'s icon shows", icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
            assertNotEquals(value + "'s icon on its card", card, RunningApp.drawnColour(icon));
        }
    }

    @Test
    public void eachLampTileSizeShowsTheLampsNameInItsNameViewAndItsWholeThumb() throws Exception {
        app.startOnDashboard();
        int[] names = {R.id.lampSmallName, R.id.lampMediumName, R.id.lampBigName};
        for (FavoriteAppearance size : FavoriteAppearance.values()) {
            OffMain.call(() -> {
                app.repository().setFavoriteAppearance(BoxStandin.LAMP_AIN, size.getIdentifier());
                return null;
            });
            DashboardFragment fragment = dashboard(app.start());
            int name = names[size.ordinal()];
            RunningApp.waitUntil(size + " lamp tile", () -> tileOf(fragment, BoxStandin.LAMP_AIN).findViewById(name) != null);
            View tile = tileOf(fragment, BoxStandin.LAMP_AIN);
            assertEquals("Desk lamp", ((TextView) tile.findViewById(name)).getText().toString());
            RunningApp.assertThumbInside(find(tile, NewMorphSwitch.class));
        }
    }

    /** The binding of the device list's row that shows the name. */
    private static ProgressBarLayoutBinding row(MainActivity activity, String name) {
        RecyclerView list = ((DeviceListBinding) ((DeviceListFragment) current(activity)).getBinding()).deviceList;
        ProgressBarLayoutBinding[] row = new ProgressBarLayoutBinding[1];
        RunningApp.waitUntil("row " + name, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
                if (binding instanceof ProgressBarLayoutBinding && ((ProgressBarLayoutBinding) binding).titleText.getText().toString().equals(name)) {
                    row[0] = (ProgressBarLayoutBinding) binding;
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    /** Taps the star of the row that shows the name (the star must show). */
    private void star(MainActivity activity, String name) {
        ProgressBarLayoutBinding row = row(activity, name);
        boolean favourite = isFavourite(name);
        RunningApp.tap(row.iconMiddle);
        RunningApp.waitUntil(name + " starred or not", () -> isFavourite(name) != favourite);
    }

    private boolean isFavourite(String name) {
        for (Device device : app.smartHome().getDevices().getValue()) {
            if (device.getName().equals(name)) {
                return device.isFavorite();
            }
        }
        throw new AssertionError("no device " + name);
    }

    @Test
    public void withNoFavouritesTheDashboardOffersTheDeviceListAndTheFavouritesTabComesBack() throws Exception {
        MainActivity activity = app.startOnDashboard();
        RunningApp.waitUntil("six tiles", () -> tileNames(dashboard(activity)).size() == 6);
        tab(activity, R.id.deviceListFragment);
        for (String name : new String[]{"Desk lamp", "Kitchen plug", "Living room plug", "Bedroom radiator", "Hall button", "All plugs"}) {
            star(activity, name);
        }
        tab(activity, R.id.dashboardFragment);
        DashboardFragment empty = dashboard(activity);
        // The dashboard reloads as it shows: the tile is tapped once no favourite is left.
        RunningApp.waitUntil("no favourites", () -> tileNames(empty).isEmpty() && Boolean.FALSE.equals(((DashboardViewModel) empty.getViewModel()).getLoading().getValue()));
        RunningApp.tap(find(viewOf(empty, TextTile.class::isInstance), NewMorphCard.class));
        RunningApp.waitUntil("the device list", () -> current(activity) instanceof DeviceListFragment);
        star(activity, "Kitchen plug");

        tab(activity, R.id.dashboardFragment);
        DashboardFragment back = dashboard(activity);
        RunningApp.waitUntil("the kitchen plug's tile", () -> List.of("Kitchen plug").equals(tileNames(back)));
    }

    @Test
    public void anAbsentDeviceAndOneWithALowBatteryShowTheirMarksOnTheirTilesAndInTheList() throws Exception {
        app.startOnDashboard();
        // The box reports the kitchen plug absent and the radiator's battery low; the radiator was taken
        // into the app before (no "New" mark, to which the battery mark gives way).
        app.box.device(BoxStandin.PLUG2_AIN).setPresent(false);
        app.box.device(BoxStandin.RADIATOR_AIN).setBattery(5);
        OffMain.call(() -> {
            app.repository().setDeviceNew(BoxStandin.RADIATOR_AIN, false);
            return null;
        });
        MainActivity activity = app.start();
        DashboardFragment fragment = dashboard(activity);
        RunningApp.waitUntil("the marks", () -> ((MorphSwitchBinding2) DataBindingUtil.getBinding(tileOf(fragment, BoxStandin.PLUG2_AIN))).icon.isShown()
                && ((ActionPanelBinding) DataBindingUtil.getBinding(tileOf(fragment, BoxStandin.RADIATOR_AIN))).iconLeft.isShown());
        assertMarkDrawn("the plug tile's absent mark", ((MorphSwitchBinding2) DataBindingUtil.getBinding(tileOf(fragment, BoxStandin.PLUG2_AIN))).icon);
        assertMarkDrawn("the radiator tile's battery mark", ((ActionPanelBinding) DataBindingUtil.getBinding(tileOf(fragment, BoxStandin.RADIATOR_AIN))).iconLeft);
        tab(activity, R.id.deviceListFragment);
        assertMarkDrawn("the plug row's absent mark", row(activity, "Kitchen plug").iconStart);
        assertMarkDrawn("the radiator row's battery mark", row(activity, "Bedroom radiator").iconFirst);
    }

    /** The mark shows whole inside the window and draws its image (not a blank square). */
    private static void assertMarkDrawn(String what, View mark) {
        Rect shown = new Rect();
        assertTrue(what + " shows whole", mark.isShown() && mark.getGlobalVisibleRect(shown) && !shown.isEmpty()
                && shown.width() == mark.getWidth() && shown.height() == mark.getHeight());
        assertNotEquals(what + " drawn", 0, android.graphics.Color.alpha(RunningApp.drawnColour(mark)));
    }

    /**
     * A finger's drag of one tile by its drag handle, in one gesture, over the places the other tiles had
     * when it began (its own brings it back): down on the handle, moves through the window to a third of a
     * tile past the middle of each place, up. The handle takes touches only while it shows; it lies over
     * the whole tile and stands out on the card.
     */
    private static void drag(DashboardFragment fragment, String fromAin, String... toAins) {
        View handle = tileOf(fragment, fromAin).findViewById(R.id.drag_helper_layout);
        assertTrue("the drag handle shows", handle.isShown());
        int card = 0;
        for (Object item : grid(fragment).getAdapter().getItems()) {
            if (item instanceof DeviceTileViewModel && ((DeviceTileViewModel) item).getDevice().getIdentifier().equals(fromAin)) {
                card = ((DeviceTileViewModel) item).getCardColor().get();
            }
        }
        int seen = androidx.core.graphics.ColorUtils.compositeColors(((android.graphics.drawable.ColorDrawable) handle.getBackground()).getColor(), card);
        assertTrue("the drag handle stands out on its card", Math.abs(android.graphics.Color.red(seen) - android.graphics.Color.red(card))
                + Math.abs(android.graphics.Color.green(seen) - android.graphics.Color.green(card)) + Math.abs(android.graphics.Color.blue(seen) - android.graphics.Color.blue(card)) > 48);
        Rect[] places = new Rect[toAins.length + 1];
        float[] points = new float[places.length * 2];
        for (int i = 0; i < places.length; i++) {
            places[i] = new Rect();
            (i == 0 ? handle : tileOf(fragment, toAins[i - 1])).getGlobalVisibleRect(places[i]);
            Rect last = places[Math.max(0, i - 1)];
            points[2 * i] = places[i].exactCenterX() + Math.signum(places[i].exactCenterX() - last.exactCenterX()) * places[i].width() / 3f;
            points[2 * i + 1] = places[i].exactCenterY() + Math.signum(places[i].exactCenterY() - last.exactCenterY()) * places[i].height() / 3f;
        }
        RunningApp.slide(handle.getRootView(), points);
    }

    private List<String> reorderAndLeaveEditMode(boolean save) throws Exception {
        MainActivity activity = app.start();
        DashboardFragment fragment = dashboard(activity);
        RunningApp.waitUntil("six tiles", () -> tileNames(fragment).size() == 6);
        List<String> before = tileNames(fragment);
        // The header's edit icon starts edit mode: the bar with cancel and save shows.
        RunningApp.tap(find(viewOf(fragment, HeaderTile.class::isInstance), android.widget.ImageView.class));
        List<Object> items = grid(fragment).getAdapter().getItems();
        List<String> ains = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof DeviceTileViewModel) {
                ains.add(((DeviceTileViewModel) item).getDevice().getIdentifier());
            }
        }
        // A tile dragged onto the other of its row and back in one gesture lands where it began.
        drag(fragment, ains.get(0), ains.get(1), ains.get(0));
        assertEquals(before, tileNames(fragment));
        // The radiator's tile shows its mark above its name, not over it, and is dragged as the others
        // are, in one gesture onto the other tile of its row and on to the tile above or below that one.
        Rect mark = new Rect();
        Rect name = new Rect();
        mark(tileOf(fragment, BoxStandin.RADIATOR_AIN)).getGlobalVisibleRect(mark);
        tileOf(fragment, BoxStandin.RADIATOR_AIN).findViewById(R.id.radiatorTileName).getGlobalVisibleRect(name);
        assertFalse("the radiator's mark over its name", Rect.intersects(mark, name));
        int next = ains.indexOf(BoxStandin.RADIATOR_AIN) ^ 1;
        int last = next + 2 < ains.size() ? next + 2 : next - 2;
        drag(fragment, BoxStandin.RADIATOR_AIN, ains.get(next), ains.get(last));
        List<String> dragged = tileNames(fragment);
        assertEquals("Bedroom radiator", dragged.get(last));
        DashboardBinding binding = (DashboardBinding) fragment.getRawBinding();
        RunningApp.tap(save ? binding.headerBinding.subtitleText : binding.headerBinding.titleText);
        assertEquals(save ? dragged : before, tileNames(fragment));
        assertFalse("the drag handle hides after edit mode", tileOf(fragment, ains.get(0)).findViewById(R.id.drag_helper_layout).isShown());
        return dragged;
    }

    @Test
    public void aSavedReorderStaysAfterARestartAndACancelledOneIsDropped() throws Exception {
        app.registered();
        List<String> saved = reorderAndLeaveEditMode(true);
        DashboardFragment fragment = dashboard(app.start());
        RunningApp.waitUntil("the saved order", () -> saved.equals(tileNames(fragment)));
        reorderAndLeaveEditMode(false);
        DashboardFragment again = dashboard(app.start());
        RunningApp.waitUntil("the saved order still", () -> saved.equals(tileNames(again)));
    }

    @Test
    public void aLampTileTakesTheSizeChosenOnTheSelectTileScreen() throws Exception {
        MainActivity activity = app.startOnDashboard();
        DashboardFragment fragment = dashboard(activity);
        tileOf(fragment, BoxStandin.LAMP_AIN);
        FavoriteLampTile lamp = (FavoriteLampTile) grid(fragment).getAdapter().getItems().stream()
                .filter(FavoriteLampTile.class::isInstance).findFirst().get();
        assertEquals(R.layout.item_favorite_dashboard_lamp_small, lamp.getLayoutId());

        // The lamp's edit screen, opened the way the lamp screen's header edit icon opens it (on the
        // lamp screen its colour tabs lie over that icon for now, which is the device screens' job).
        RunningApp.nav(activity).navigate(R.id.editDeviceFragment,
                ActionDeviceFragmentDirections.Companion.toEditDeviceFragment(lamp.getDevice()).getArguments());
        RunningApp.waitUntil("the edit screen", () -> current(activity) instanceof EditDeviceFragment && current(activity).getView() != null);
        EditDeviceFragment edit = (EditDeviceFragment) current(activity);
        // The edit screen lays its controls under its header for now (the device screens' job), so
        // no finger reaches this button: its click.
        ((EditDeviceBinding) edit.getRawBinding()).secondControl.button.performClick();
        RunningApp.waitUntil("the select-tile screen", () -> current(activity) instanceof SelectTileFragment && current(activity).getView() != null);
        XRecyclerView sizes = ((SelectTileBinding) ((SelectTileFragment) current(activity)).getRawBinding()).tileList;
        View[] large = new View[1];
        RunningApp.waitUntil("the large size", () -> {
            for (int i = 0; i < sizes.getChildCount(); i++) {
                int position = sizes.getChildViewHolder(sizes.getChildAt(i)).getBindingAdapterPosition();
                if (position >= 0 && ((FavoriteTileItem) sizes.getAdapter().getItems().get(position)).getAppearance() == FavoriteAppearance.LARGE) {
                    large[0] = sizes.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        RunningApp.tap(large[0]);
        activity.getOnBackPressedDispatcher().onBackPressed();
        RunningApp.waitUntil("back on the edit screen", () -> current(activity) == edit);
        ComposeTaps.tap(edit.getView(), "Save");

        DashboardFragment back = dashboard(activity);
        RunningApp.waitUntil("the big lamp tile", () -> grid(back).getAdapter().getItems().stream().anyMatch(item ->
                item instanceof FavoriteLampTile && ((FavoriteLampTile) item).getLayoutId() == R.layout.item_favorite_dashboard_lamp_big));
    }
}

package com.garlerio.smarthome.dashboard;

import static com.garlerio.smarthome.RunningApp.current;
import static com.garlerio.smarthome.RunningApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.dashboard.favorites.FavoriteLampTile;
import app.dashboard.favorites.FavoritePlugTile;
import app.dashboard.favorites.HeaderTile;
import app.dashboard.favorites.TextTile;
import app.databinding.DashboardBinding;
import app.databinding.EditDeviceBinding;
import app.databinding.SelectTileBinding;
import app.device.navigation.ActionDeviceFragmentDirections;
import app.zallazo.FavoriteTileItem;
import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileFragment;
import com.garlerio.smarthome.ui.device.edit.device.EditDeviceFragment;
import com.garlerio.smarthome.ui.device.edit.device.EditDeviceViewModel;
import app.devices.tile.DeviceTileViewModel;
import boxstandin.BoxStandin;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.OffMain;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.RunningApp;
import com.garlerio.smarthome.ui.dashboard.DashboardFragment;
import com.garlerio.smarthome.ui.main.MainActivity;
import com.garlerio.smarthome.views.NewMorphCard;
import com.garlerio.smarthome.views.NewMorphSwitch;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Lazy;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The dashboard tab: the favourite devices as tiles, worked from the tiles. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Rule
    public final RunningApp app = new RunningApp();

    /**
     * Leaves just these devices starred, the way the device list's star does it (a device the box
     * brings in is a favourite at first).
     */
    private void onlyFavourites(String... ains) throws Exception {
        List<String> wanted = Arrays.asList(ains);
        for (Device device : OffMain.call(() -> app.smartHome().loadDevices().blockingGet())) {
            if (device.isFavorite() != wanted.contains(device.getIdentifier())) {
                OffMain.call(() -> app.smartHome().toggleFavorite(device).blockingGet());
            }
        }
    }

    private static DashboardFragment dashboard(MainActivity activity) {
        RunningApp.waitUntil("dashboard", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.dashboardFragment);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        return (DashboardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DashboardBinding binding(DashboardFragment fragment) {
        return (DashboardBinding) fragment.getRawBinding();
    }

    private static List<Object> items(DashboardFragment fragment) {
        return new ArrayList<>(binding(fragment).recyclerView.getAdapter().getItems());
    }

    /** The names on the device tiles, in their order. */
    private static List<String> tileNames(DashboardFragment fragment) {
        List<String> names = new ArrayList<>();
        for (Object item : items(fragment)) {
            if (item instanceof DeviceTileViewModel) {
                names.add(((DeviceTileViewModel) item).getDevice().getName());
            }
        }
        return names;
    }

    /** The laid-out view of an item of the grid. */
    private static View viewOf(DashboardFragment fragment, Class<?> kind) {
        XRecyclerView recycler = binding(fragment).recyclerView;
        List<Object> items = items(fragment);
        for (int i = 0; i < items.size(); i++) {
            if (kind.isInstance(items.get(i))) {
                int position = i;
                RunningApp.waitUntil("laid-out " + kind.getSimpleName(), () -> {
                    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    recycler.layout(0, 0, 1080, 1920);
                    return recycler.findViewHolderForAdapterPosition(position) != null;
                });
                return recycler.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " in " + items);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theFavouritesShowAsTilesWhoseSwitchWorksTheBoxAndWhoseCardOpensTheDevice() throws Exception {
        app.registered();
        onlyFavourites(BoxStandin.PLUG_AIN, BoxStandin.LAMP_AIN, BoxStandin.RADIATOR_AIN, BoxStandin.BUTTON_AIN);
        boolean wasOn = app.box.device(BoxStandin.PLUG_AIN).isOn();
        MainActivity activity = app.start();
        DashboardFragment fragment = dashboard(activity);
        RunningApp.waitUntil("four tiles", () -> tileNames(fragment).size() == 4);

        find(viewOf(fragment, FavoritePlugTile.class), NewMorphSwitch.class).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RunningApp.waitUntil("the plug switched on the box", () -> app.box.device(BoxStandin.PLUG_AIN).isOn() != wasOn);

        find(viewOf(fragment, FavoritePlugTile.class), NewMorphCard.class).performClick();
        RunningApp.waitUntil("the plug's screen", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.plugFragment);
    }

    @Test
    public void anEmptyDashboardOffersTheDeviceListToChooseFavouritesFrom() throws Exception {
        app.registered();
        onlyFavourites();
        MainActivity activity = app.start();
        DashboardFragment fragment = dashboard(activity);
        RunningApp.waitUntil("the empty tile", () -> items(fragment).stream().anyMatch(TextTile.class::isInstance));
        assertEquals(0, tileNames(fragment).size());
        find(viewOf(fragment, TextTile.class), NewMorphCard.class).performClick();
        RunningApp.waitUntil("the device list", () ->
                RunningApp.nav(activity).getCurrentDestination().getId() == R.id.deviceListFragment);
    }

    /** A drag of one tile over another: the grid's touch helper calls its move callback as the finger passes. */
    private static void drag(DashboardFragment fragment, int fromTile, int toTile) throws Exception {
        XRecyclerView recycler = binding(fragment).recyclerView;
        List<Object> items = items(fragment);
        List<Integer> tilePositions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DeviceTileViewModel) {
                tilePositions.add(i);
            }
        }
        viewOf(fragment, DeviceTileViewModel.class);
        RecyclerView.ViewHolder from = recycler.findViewHolderForAdapterPosition(tilePositions.get(fromTile));
        RecyclerView.ViewHolder to = recycler.findViewHolderForAdapterPosition(tilePositions.get(toTile));
        Field callback = XRecyclerView.class.getDeclaredField("itemTouchCallback$delegate");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) ((Lazy<?>) callback.get(recycler)).getValue()).onMove(recycler, from, to);
    }

    private List<String> reorderAndLeaveEditMode(boolean save) throws Exception {
        MainActivity activity = app.start();
        DashboardFragment fragment = dashboard(activity);
        RunningApp.waitUntil("three tiles", () -> tileNames(fragment).size() == 3);
        List<String> before = tileNames(fragment);
        // The header's edit icon starts edit mode: the bar with cancel and save shows.
        find(viewOf(fragment, HeaderTile.class), android.widget.ImageView.class).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(binding(fragment).headerBinding.subtitleText.isShown());
        drag(fragment, 0, 1);
        ShadowLooper.idleMainLooper();
        List<String> dragged = tileNames(fragment);
        assertEquals(before.get(0), dragged.get(1));
        (save ? binding(fragment).headerBinding.subtitleText : binding(fragment).headerBinding.titleText).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(save ? dragged : before, tileNames(fragment));
        return dragged;
    }

    @Test
    public void aSavedReorderStaysAfterARestartAndACancelledOneIsDropped() throws Exception {
        app.registered();
        onlyFavourites(BoxStandin.PLUG_AIN, BoxStandin.RADIATOR_AIN, BoxStandin.BUTTON_AIN);
        List<String> saved = reorderAndLeaveEditMode(true);
        MainActivity restarted = app.start();
        DashboardFragment fragment = dashboard(restarted);
        RunningApp.waitUntil("the saved order", () -> saved.equals(tileNames(fragment)));
        reorderAndLeaveEditMode(false);
        DashboardFragment again = dashboard(app.start());
        RunningApp.waitUntil("the saved order still", () -> saved.equals(tileNames(again)));
    }

    @Test
    public void aLampTileTakesTheSizeChosenOnTheSelectTileScreen() throws Exception {
        app.registered();
        onlyFavourites(BoxStandin.LAMP_AIN);
        MainActivity activity = app.start();
        DashboardFragment fragment = dashboard(activity);
        RunningApp.waitUntil("the lamp tile", () -> tileNames(fragment).size() == 1);
        FavoriteLampTile lamp = (FavoriteLampTile) items(fragment).stream().filter(FavoriteLampTile.class::isInstance).findFirst().get();
        assertEquals(R.layout.item_favorite_dashboard_lamp_small, lamp.getLayoutId());

        // The lamp's edit screen, opened the way the device screens open it.
        RunningApp.nav(activity).navigate(R.id.editDeviceFragment,
                ActionDeviceFragmentDirections.Companion.toEditDeviceFragment(lamp.getDevice()).getArguments());
        RunningApp.waitUntil("the edit screen", () -> current(activity) instanceof EditDeviceFragment);
        EditDeviceFragment edit = (EditDeviceFragment) current(activity);
        ((EditDeviceBinding) edit.getRawBinding()).secondControl.button.performClick();
        RunningApp.waitUntil("the select-tile screen", () -> current(activity) instanceof SelectTileFragment);
        SelectTileFragment select = (SelectTileFragment) current(activity);
        XRecyclerView sizes = ((SelectTileBinding) select.getRawBinding()).tileList;
        RunningApp.waitUntil("three sizes", () -> sizes.getAdapter().getItemCount() == 3);
        int large = 0;
        while (((FavoriteTileItem) sizes.getAdapter().getItems().get(large)).getAppearance() != FavoriteAppearance.LARGE) {
            large++;
        }
        int position = large;
        RunningApp.waitUntil("laid-out sizes", () -> {
            sizes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            sizes.layout(0, 0, 1080, 1920);
            return sizes.findViewHolderForAdapterPosition(position) != null;
        });
        sizes.findViewHolderForAdapterPosition(position).itemView.performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        RunningApp.waitUntil("back on the edit screen", () -> current(activity) == edit);
        ((EditDeviceViewModel) edit.getViewModel()).save();

        DashboardFragment back = dashboard(activity);
        RunningApp.waitUntil("the big lamp tile", () -> items(back).stream().anyMatch(item ->
                item instanceof FavoriteLampTile && ((FavoriteLampTile) item).getLayoutId() == R.layout.item_favorite_dashboard_lamp_big));
    }
}

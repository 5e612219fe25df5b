package com.garlerio.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import app.databinding.DeviceListBinding;
import app.databinding.MainBinding;
import app.databinding.ProgressBarLayoutBinding;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import boxstandin.BoxStandin;
import com.garlerio.core.domain.devices.Device;
import device.model.OnOffState;
import com.garlerio.smarthome.ui.devicelist.DeviceListFragment;
import com.garlerio.smarthome.ui.main.MainActivity;
import com.garlerio.smarthome.widget.DeviceListAppWidget;
import com.garlerio.smarthome.widget.DeviceListWidgetService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget: the favourites with their rooms and values, refresh, and a toggle through the background work. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class WidgetTest {
    @Rule
    public final RunningApp app = new RunningApp();

    @Test
    public void theWidgetListsTheFavouritesOfTheBox() throws Exception {
        // The box's devices come in as favourites; the button's star in the device list takes it off.
        MainActivity activity = favourites();
        RunningApp.tap(((MainBinding) activity.getBinding()).navigation.findViewById(R.id.deviceListFragment));
        RunningApp.waitUntil("device list", () -> RunningApp.current(activity) instanceof DeviceListFragment);
        RecyclerView list = ((DeviceListBinding) ((DeviceListFragment) RunningApp.current(activity)).getBinding()).deviceList;
        RunningApp.waitUntil("the button's row", () -> row(list, "Hall button") != null);
        RunningApp.tap(((ProgressBarLayoutBinding) DataBindingUtil.getBinding(row(list, "Hall button"))).iconMiddle);
        RunningApp.waitUntil("the button no favourite", () -> !device(BoxStandin.BUTTON_AIN).isFavorite());
        View widget = widget();
        List<List<String>> rows = rows(widget);
        List<String> names = new ArrayList<>();
        for (List<String> row : rows) {
            names.add(row.get(0));
        }
        assertEquals(List.of("All plugs", "Bedroom radiator", "Desk lamp", "Kitchen plug", "Living room plug"), names);
        // Name and room; the radiator also shows its target temperature.
        assertEquals(3, rows.get(1).size());
        assertEquals(2, rows.get(3).size());
        // Each row's background image fills the row (an active row's white name lies on it).
        ListView shown = widget.findViewById(R.id.app_widget_device_list_list_view_device_list);
        for (int i = 0; i < shown.getChildCount(); i++) {
            ImageView background = shown.getChildAt(i).findViewById(R.id.app_widget_device_list_item_background);
            RectF drawn = new RectF(background.getDrawable().getBounds());
            background.getImageMatrix().mapRect(drawn);
            assertEquals(new RectF(0, 0, shown.getChildAt(i).getWidth(), shown.getChildAt(i).getHeight()), drawn);
            // Its icon stands out on it: an active row shows the inverted icon view, drawn white.
            ImageView icon = shown.getChildAt(i).findViewById(R.id.app_widget_device_list_item_text_view_icon_inverted);
            if (!icon.isShown()) {
                icon = shown.getChildAt(i).findViewById(R.id.app_widget_device_list_item_text_view_icon);
            }
            int iconColour = icon.getImageTintList() != null ? icon.getImageTintList().getDefaultColor() : RunningApp.middleColour(icon.getDrawable());
            assertNotEquals(RunningApp.middleColour(background.getDrawable()), iconColour);
        }
        // The header shows when the list was made and opens the app.
        assertTrue(((TextView) widget.findViewById(R.id.app_widget_device_list_text_view_timestamp)).getText().toString().startsWith("Updated "));
        RunningApp.tap(widget.findViewById(R.id.app_widget_device_list_text_view_header));
        assertEquals(MainActivity.class.getName(), shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshReloadsFromTheBox() throws Exception {
        favourites();
        View widget = widget();
        app.box.setOn(BoxStandin.PLUG2_AIN, true);
        RunningApp.tap(widget.findViewById(R.id.app_widget_device_list_image_view_update_button));
        RunningApp.waitUntil("reloaded", () -> isOn(BoxStandin.PLUG2_AIN));
    }

    @Test
    public void tappingARowTogglesTheDeviceOnTheBox() throws Exception {
        favourites();
        View widget = widget();
        rows(widget);
        ListView list = widget.findViewById(R.id.app_widget_device_list_list_view_device_list);
        // The row's fill-in intent goes out through the list's click template, as the launcher sends it.
        RunningApp.tap(row(list, "Kitchen plug").findViewById(R.id.app_widget_device_list_item_container));
        // The list clicks its row once the row has shown as pressed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        RunningApp.waitUntil("kitchen plug on", () -> app.box.device(BoxStandin.PLUG2_AIN).isOn());
    }

    /** Registered and started: the dashboard loads the box's devices, all of them favourites, as new devices are. */
    private MainActivity favourites() throws Exception {
        // WorkManager keeps one instance per process, and each test has a new App: the work runs
        // through this App's WorkManager configuration (its worker factory).
        Configuration configuration = app.app().getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app.app(), configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        MainActivity activity = app.startOnDashboard();
        RunningApp.waitUntil("the box's devices", () -> device(BoxStandin.PLUG2_AIN) != null);
        return activity;
    }

    private Device device(String ain) {
        List<Device> devices = app.smartHome().getDevices().getValue();
        for (Device device : devices == null ? new ArrayList<Device>() : devices) {
            if (device.getIdentifier().equals(ain)) {
                return device;
            }
        }
        return null;
    }

    private boolean isOn(String ain) {
        return ((OnOffState) device(ain)).isOn();
    }

    /** The row that shows the name, or null. */
    private static View row(android.view.ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The widget placed on the home screen: its view in a window, as the launcher hosts it. */
    private View widget() {
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app.app()));
        int id = manager.createWidget(DeviceListAppWidget.class, R.layout.appwidget_device_list);
        // Android hands the widget's own broadcasts to the provider the manifest names; Robolectric
        // delivers only to registered receivers.
        IntentFilter actions = new IntentFilter();
        for (String action : new String[]{"action_refresh", "action_reload", "action_finished_refresh",
                "com.garlerio.smarthome.widget.DEVICE_ITEM_CLICK"}) {
            actions.addAction(action);
        }
        app.app().registerReceiver(manager.getAppWidgetProviderFor(id), actions, Context.RECEIVER_NOT_EXPORTED);
        View widget = manager.getViewFor(id);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget);
        return widget;
    }

    /** The texts of each row, as the launcher gets the rows from the widget's RemoteViewsService and shows them in its list. */
    private List<List<String>> rows(View widget) throws Exception {
        DeviceListWidgetService service = Robolectric.buildService(DeviceListWidgetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent(app.app(), DeviceListWidgetService.class));
        factory.onCreate();
        OffMain.call(() -> {
            factory.onDataSetChanged();
            return null;
        });
        ListView list = widget.findViewById(R.id.app_widget_device_list_list_view_device_list);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return factory.getCount();
            }

            @Override
            public Object getItem(int position) {
                return factory.getViewAt(position);
            }

            @Override
            public long getItemId(int position) {
                return factory.getItemId(position);
            }

            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                // Marked as a collection row, as the service's binder hands rows to the launcher.
                RemoteViews row = factory.getViewAt(position);
                row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
                return row.apply(parent.getContext(), parent);
            }
        });
        RunningApp.waitUntil("the rows", () -> list.getChildCount() == factory.getCount());
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            rows.add(texts);
        }
        return rows;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

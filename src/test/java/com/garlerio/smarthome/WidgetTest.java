package com.garlerio.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import boxstandin.BoxStandin;
import com.garlerio.core.domain.devices.Device;
import device.model.OnOffState;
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
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget: the favourites with their rooms and values, refresh, and a toggle through the background work. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    @Rule
    public final RunningApp app = new RunningApp();

    @Test
    public void theWidgetListsTheFavouritesOfTheBox() throws Exception {
        // The box's devices come in as favourites; the button is taken off.
        favourites();
        OffMain.call(() -> app.smartHome().toggleFavorite(device(BoxStandin.BUTTON_AIN)).blockingGet());
        List<List<String>> rows = rows();
        List<String> names = new ArrayList<>();
        for (List<String> row : rows) {
            names.add(row.get(0));
        }
        assertEquals(List.of("All plugs", "Bedroom radiator", "Desk lamp", "Kitchen plug", "Living room plug"), names);
        // Name and room; the radiator also shows its target temperature.
        assertEquals(3, rows.get(1).size());
        assertEquals(2, rows.get(3).size());
        // The header shows when the list was made and opens the app.
        View widget = widget();
        assertTrue(((TextView) widget.findViewById(R.id.app_widget_device_list_text_view_timestamp)).getText().toString().startsWith("Updated "));
        widget.findViewById(R.id.app_widget_device_list_text_view_header).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshReloadsFromTheBox() throws Exception {
        favourites();
        View widget = widget();
        app.box.setOn(BoxStandin.PLUG2_AIN, true);
        widget.findViewById(R.id.app_widget_device_list_image_view_update_button).performClick();
        RunningApp.waitUntil("reloaded", () -> isOn(BoxStandin.PLUG2_AIN));
    }

    @Test
    public void tappingARowTogglesTheDeviceOnTheBox() throws Exception {
        favourites();
        widget();
        Context context = app.app();
        // What the list's click template and the row's fill-in intent make together.
        Intent click = new Intent(context, DeviceListAppWidget.class).setAction("com.garlerio.smarthome.widget.DEVICE_ITEM_CLICK");
        click.putExtra("extra_selected_device", device(BoxStandin.PLUG2_AIN));
        context.sendBroadcast(click);
        RunningApp.waitUntil("kitchen plug on", () -> app.box.device(BoxStandin.PLUG2_AIN).isOn());
    }

    /** Registered, with the box's devices loaded: all of them favourites, as new devices are. */
    private void favourites() throws Exception {
        app.registered();
        // WorkManager keeps one instance per process, and each test has a new App: the work runs
        // through this App's WorkManager configuration (its worker factory).
        Configuration configuration = app.app().getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app.app(), configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        // Observed, as the app's screens observe the stored devices.
        app.smartHome().getDevices().observeForever(devices -> { });
        OffMain.call(() -> app.smartHome().loadDevices().blockingGet());
    }

    private Device device(String ain) throws Exception {
        for (Device device : OffMain.call(() -> app.smartHome().loadDevices().blockingGet())) {
            if (device.getIdentifier().equals(ain)) {
                return device;
            }
        }
        throw new AssertionError("no device " + ain);
    }

    private boolean isOn(String ain) {
        List<Device> devices = app.smartHome().getDevices().getValue();
        for (Device device : devices == null ? new ArrayList<Device>() : devices) {
            if (device.getIdentifier().equals(ain)) {
                return ((OnOffState) device).isOn();
            }
        }
        return false;
    }

    /** The widget placed on the home screen. */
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
        return manager.getViewFor(id);
    }

    /** The texts of each row, as the launcher gets them from the widget's RemoteViewsService. */
    private List<List<String>> rows() throws Exception {
        DeviceListWidgetService service = Robolectric.buildService(DeviceListWidgetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent(app.app(), DeviceListWidgetService.class));
        factory.onCreate();
        OffMain.call(() -> {
            factory.onDataSetChanged();
            return null;
        });
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            RemoteViews row = factory.getViewAt(i);
            List<String> texts = new ArrayList<>();
            collect(row.apply(app.app(), new FrameLayout(app.app())), texts);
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

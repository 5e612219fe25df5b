package com.garlerio.smarthome.ui.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.StatisticsConsumptionBinding;
import app.databinding.StatisticsHelpDialogBinding;
import app.databinding.StatisticsPlugBinding;
import app.databinding.StatisticsPowerBinding;
import app.databinding.StatisticsTemperatureAndHumidityBinding;
import app.statistics.plug.StatisticsPlugFragment;
import app.ui.base.BaseBindingFragment;
import app.ui.base.FragmentExtKt;
import boxstandin.BoxStandin;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.OffMain;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.RunningApp;
import com.garlerio.smarthome.ui.main.MainActivity;
import com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionFragment;
import com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialog;
import com.garlerio.smarthome.ui.statistics.power.StatisticsPowerFragment;
import com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityFragment;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import ui.event.Open;

/** Statistics of a device, opened the way its device screen opens them, against the box stand-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StatisticsTest {
    @Rule
    public final RunningApp app = new RunningApp();

    /** A device's statistics, started with the intent its device screen builds. */
    private StatisticsActivity openStatistics(String ain) throws Exception {
        return start(statisticsIntents(ain)[0]);
    }

    private final List<ActivityController<StatisticsActivity>> started = new ArrayList<>();

    private StatisticsActivity start(Intent intent) {
        started.add(Robolectric.buildActivity(StatisticsActivity.class, intent).setup());
        return started.get(started.size() - 1).get();
    }

    /** Closes the statistics (their view models stop the presenter's reloads) before the app goes. */
    @After
    public void closeStatistics() {
        for (ActivityController<StatisticsActivity> controller : started) {
            controller.pause().stop().destroy();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The registered app with its devices loaded; each device screen's intent (PlugFragment's Open) for StatisticsActivity. */
    private Intent[] statisticsIntents(String... ains) throws Exception {
        app.registered();
        // The device screens open statistics from MainActivity (closed here: the dashboard's tiles are not this test's).
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        MainActivity main = controller.get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        controller.pause().stop();
        List<Device> devices = OffMain.call(() -> app.smartHome().loadDevices().blockingGet());
        Intent[] intents = new Intent[ains.length];
        for (int i = 0; i < ains.length; i++) {
            String ain = ains[i];
            Bundle bundle = new Bundle();
            bundle.putSerializable("ext_device", devices.stream().filter(d -> ain.equals(d.getIdentifier())).findFirst().get());
            FragmentExtKt.openScreen(shown, new Open(null, Reflection.getOrCreateKotlinClass(StatisticsActivity.class), bundle, 1, null));
            intents[i] = shadowOf(main).getNextStartedActivity();
            assertEquals(StatisticsActivity.class.getName(), intents[i].getComponent().getClassName());
        }
        controller.destroy();
        return intents;
    }

    private static StatisticsPlugFragment plugStatistics(StatisticsActivity activity) {
        return (StatisticsPlugFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    }

    /** The page the plug statistics' own nav host shows. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(StatisticsActivity activity, Class<T> kind) {
        NavHostFragment host = (NavHostFragment) plugStatistics(activity).getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RunningApp.waitUntil(kind.getSimpleName(), () -> kind.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment()));
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        RunningApp.tap(view);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static DataSet<?> set(Chart<?> chart, int index) {
        return chart.getData().getSet(index);
    }

    private static void assertAll(DataSet<?> set, int count, float y) {
        assertEquals(count, set.getEntryCount());
        for (int i = 0; i < count; i++) assertEquals(y, set.getEntryForIndex(i).getY(), 0.001f);
    }

    /** The HH:mm label of a time so many seconds before the chart was drawn (a little before now). */
    private static void assertTime(int seconds, String label) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.SECOND, seconds);
        String now = new SimpleDateFormat("HH:mm").format(time.getTime());
        time.add(Calendar.SECOND, -60);
        String minuteBefore = new SimpleDateFormat("HH:mm").format(time.getTime());
        assertTrue(label, label.equals(now) || label.equals(minuteBefore));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void plugStatisticsChartTheBoxsPowerConsumptionAndTemperature() throws Exception {
        app.box.device(BoxStandin.PLUG_AIN).setEnergy(365_000);
        StatisticsActivity activity = openStatistics(BoxStandin.PLUG_AIN);

        // Power: the box's 360 values of the last hour (10 s apart), 23.5 W while the plug is on.
        StatisticsPowerBinding power = (StatisticsPowerBinding) page(activity, StatisticsPowerFragment.class).getBinding();
        RunningApp.waitUntil("power chart", () -> power.chart.getData() != null);
        assertAll(set(power.chart, 0), 360, 23.5f);
        // The time labels run oldest first and leave the edges blank: the last labelled value is the
        // 31st newest, 310 s old when the chart was drawn.
        assertTime(-310, power.chart.getXAxis().getValueFormatter().getFormattedValue(329));
        assertEquals("", power.chart.getXAxis().getValueFormatter().getFormattedValue(330));
        // A finger on the chart's last point: its value shows above the chart, inside the window and clear of Help.
        Entry last = (Entry) set(power.chart, 0).getEntryForIndex(359);
        RunningApp.touch(power.chart, (power.chart.getPosition(last, YAxis.AxisDependency.LEFT).x - 1) / power.chart.getWidth(), 0.5f);
        RunningApp.waitUntil("touched value", () -> power.totalText.isShown() && "23 W".contentEquals(power.totalText.getText()));
        Rect value = onScreen(power.totalText);
        assertTrue(value.toShortString(), value.left >= 0 && value.right <= power.getRoot().getWidth() && !Rect.intersects(value, onScreen(power.morphView)));

        // The help sheet of the power chart.
        RunningApp.tap(power.morphView);
        NavHostFragment host = (NavHostFragment) plugStatistics(activity).getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RunningApp.waitUntil("help sheet", () -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StatisticsHelpDialog));
        StatisticsHelpDialog help = (StatisticsHelpDialog) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StatisticsHelpDialog).findFirst().get();
        StatisticsHelpDialogBinding helpBinding = (StatisticsHelpDialogBinding) help.getBinding();
        RunningApp.waitUntil("help text", () -> "Power".contentEquals(helpBinding.titleText.getText()));
        assertTrue(helpBinding.messageText.getText().toString().startsWith("The chart shows the power the device drew over the last hour"));
        // Its close icon is drawn, and a finger on it closes the sheet.
        assertTrue("the close icon drawn", Color.alpha(RunningApp.drawnColour(helpBinding.helpIcon)) > 0);
        RunningApp.tap(helpBinding.helpIcon);
        RunningApp.waitUntil("help sheet closed", () -> host.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof StatisticsHelpDialog));

        // Consumption: per month (31 days, 1 kWh a day) and per year (12 months); cost at a set price.
        click(((StatisticsPlugBinding) plugStatistics(activity).getBinding()).getRoot(), "Consumption");
        StatisticsConsumptionBinding consumption = (StatisticsConsumptionBinding) page(activity, StatisticsConsumptionFragment.class).getBinding();
        RunningApp.waitUntil("consumption total", () -> "Total consumption: 31".contentEquals(consumption.titleText.getText()));
        click(consumption.typeTabs, "€");
        consumption.input.setText("30");
        consumption.input.onEditorAction(EditorInfo.IME_ACTION_DONE); // typing ended by the keyboard's Done
        RunningApp.waitUntil("cost total", () -> "Total cost: 9.3".contentEquals(consumption.titleText.getText()));
        assertAll(set(consumption.chart, 0), 31, 0.3f);
        click(consumption.getRoot(), "Show values"); // the check box switches the bars' value labels off
        RunningApp.waitUntil("value labels off", () -> !set(consumption.chart, 0).isDrawValuesEnabled());
        assertEquals("0.3", set(consumption.chart, 0).getValueFormatter().getFormattedValue(0.3f));
        click(consumption.periodTabs, "Year");
        RunningApp.waitUntil("yearly cost", () -> "Total cost: 109.5".contentEquals(consumption.titleText.getText()));
        assertAll(set(consumption.chart, 0), 12, 30.416f * 0.3f);

        // Temperature: the box's 96 quarter-hour values of the last day, 21.5 °C, each labelled with its time.
        click(((StatisticsPlugBinding) plugStatistics(activity).getBinding()).getRoot(), "Temperature");
        StatisticsTemperatureAndHumidityBinding temperature = (StatisticsTemperatureAndHumidityBinding)
                page(activity, StatisticsTemperatureAndHumidityFragment.class).getBinding();
        RunningApp.waitUntil("temperature chart", () -> temperature.chart.getData() != null);
        DataSet<?> temperatures = set(temperature.chart, 0);
        assertAll(temperatures, 96, 21.5f);
        assertTime(-15 * 60 * 40, (String) ((Entry) temperatures.getEntryForIndex(40)).getData());
        assertEquals(((Entry) temperatures.getEntryForIndex(40)).getData(), temperature.chart.getXAxis().getValueFormatter().getFormattedValue(40));
    }

    @Test
    public void aSessionTheBoxNoLongerAcceptsOffersToRecreateTheAppUser() throws Exception {
        Intent intent = statisticsIntents(BoxStandin.PLUG_AIN)[0];
        // The box's owner deleted the app user, and its session ended.
        String appUser = app.smartHome().getSession().getUserName();
        assertEquals(appUser, app.box.appUsers().get(0).name());
        app.box.removeUser(appUser);
        app.box.expireSessions();
        // Nor does it renew the session over TR-064: it refuses the deleted app user's credentials.
        StatisticsActivity activity = start(intent);

        RunningApp.waitUntil("invalid-user dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invalid app user error", shadowOf(dialog).getTitle().toString());
        // "OK" recreates the app user over TR-064 (as the admin) and logs in with it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunningApp.waitUntil("new app user", () -> app.box.appUsers().size() == 1);
        assertTrue(app.box.user(appUser) == null);
        RunningApp.waitUntil("success snack", () -> find(activity.getWindow().getDecorView(), "Recreation successful") != null);
        assertTrue(app.box.isValidSid(app.smartHome().getSession().getSessionId()));
    }

    /** The temperature page a radiator's or button's statistics put in their container. */
    private static StatisticsTemperatureAndHumidityBinding temperaturePage(StatisticsActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        Fragment page = host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        StatisticsTemperatureAndHumidityBinding binding = (StatisticsTemperatureAndHumidityBinding)
                ((StatisticsTemperatureAndHumidityFragment) page).getBinding();
        RunningApp.waitUntil("temperature chart", () -> binding.chart.getData() != null);
        return binding;
    }

    @Test
    public void radiatorAndButtonStatisticsChartTheirClimateWhileLoggedIn() throws Exception {
        Intent[] intents = statisticsIntents(BoxStandin.RADIATOR_AIN, BoxStandin.BUTTON_AIN);
        StatisticsActivity radiator = start(intents[0]);
        assertAll(set(temperaturePage(radiator).chart, 0), 96, 20.5f);
        StatisticsActivity button = start(intents[1]);
        StatisticsTemperatureAndHumidityBinding buttonPage = temperaturePage(button);
        assertAll(set(buttonPage.chart, 0), 96, 21.5f);
        // The button's sensor also reports humidity, drawn on the right axis.
        assertAll(set(buttonPage.chart, 1), 96, 45f);
        assertEquals(YAxis.AxisDependency.RIGHT, set(buttonPage.chart, 1).getAxisDependency());

        // Logging out ends the session: both statistics close.
        OffMain.call(() -> {
            app.smartHome().logout().blockingAwait();
            return null;
        });
        RunningApp.waitUntil("statistics closed", () -> radiator.isFinishing() && button.isFinishing());
    }
}

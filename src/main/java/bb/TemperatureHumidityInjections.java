/*
 * A static setter that the injector calls to write a PageTracker into
 * StatisticsTemperatureAndHumidityFragment's tracker field, with no null check.
 */
package bb;

import com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityFragment;

import app.navigation3.PageTracker;

public abstract class TemperatureHumidityInjections {
    public static void injectDependency(StatisticsTemperatureAndHumidityFragment fragment, PageTracker pageTracker) {
        fragment.tracker = pageTracker;
    }
}

/*
 * TemperatureHumidityBaseFragment.inject casts the generated component to this contract to fill
 * the statistics fragment.
 */
package bb;

import com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityFragment;

public interface TemperatureHumidityInjector {
    void inject(StatisticsTemperatureAndHumidityFragment fragment);
}

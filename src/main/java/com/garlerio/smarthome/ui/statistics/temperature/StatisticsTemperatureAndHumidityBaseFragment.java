/*
 * Supplies the temperature and humidity statistics layout and the Kotlin class of its view model
 * to the shared binding fragment base, which this abstract class extends.
 */
package com.garlerio.smarthome.ui.statistics.temperature;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

public abstract class StatisticsTemperatureAndHumidityBaseFragment extends BaseBindingFragment {
    public StatisticsTemperatureAndHumidityBaseFragment() {
        super(com.garlerio.smarthome.R.layout.fragment_statistics_temperature_and_humidity, Reflection.getOrCreateKotlinClass(StatisticsTemperatureAndHumidityViewModel.class), true, false, 8, null);
    }
}

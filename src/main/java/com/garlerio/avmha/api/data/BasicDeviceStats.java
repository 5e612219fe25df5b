/*
 * Serves as the root object for a devicestats document and groups four kinds of statistics blocks
 * into separate lists that Simple XML fills while parsing. Each list is optional and stays null,
 * not empty, when its section is missing, so callers must check before iterating. Because the root
 * is non-strict, any section not mapped here is ignored rather than causing a failure.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "devicestats", strict = false)
@Keep
public final class BasicDeviceStats {

    /**
     * This list is not inline: its entries are read from inside a wrapper element named
     * temperature. That differs from the inline device, group and button lists elsewhere in this
     * package.
     */
    @ElementList(name = "temperature", required = false)
    private List<TemperatureStatistics> temperatureStatistics;

    @ElementList(name = "power", required = false)
    private List<PowerStatistics> powerStatistics;

    @ElementList(name = "energy", required = false)
    private List<EnergyStatistics> energyStatistics;

    @ElementList(name = "humidity", required = false)
    private List<HumidityStatistics> humidityStatistics;

    public final List<TemperatureStatistics> getTemperatureStatistics() {
        return temperatureStatistics;
    }

    public final List<PowerStatistics> getPowerStatistics() {
        return powerStatistics;
    }

    public final List<EnergyStatistics> getEnergyStatistics() {
        return energyStatistics;
    }

    public final List<HumidityStatistics> getHumidityStatistics() {
        return humidityStatistics;
    }

    public final void setTemperatureStatistics(final List<TemperatureStatistics> temperatureStatistics) {
        this.temperatureStatistics = temperatureStatistics;
    }

    public final void setPowerStatistics(final List<PowerStatistics> powerStatistics) {
        this.powerStatistics = powerStatistics;
    }

    public final void setEnergyStatistics(final List<EnergyStatistics> energyStatistics) {
        this.energyStatistics = energyStatistics;
    }

    public final void setHumidityStatistics(final List<HumidityStatistics> humidityStatistics) {
        this.humidityStatistics = humidityStatistics;
    }
}

/*
 * Holds up to four statistics series of one device. They are set once in the constructor and read
 * through getters. Each series can be null on its own, so readers must check every getter's result
 * before use.
 */
package model;

import java.util.List;

/**
 * The statistics series of a device, by kind. A kind the device does not report is null.
 */
public final class DeviceStatistics {
    private final List<StatisticsEntry> energyStatistics;
    private final List<StatisticsEntry> powerStatistics;
    private final List<StatisticsEntry> temperatureStatistics;
    private final List<StatisticsEntry> humidityStatistics;

    /**
     * Keeps the passed lists themselves rather than copies, so later changes to a passed list show
     * through the getters. No argument is checked for null.
     */
    public DeviceStatistics(List<StatisticsEntry> energyStatistics, List<StatisticsEntry> powerStatistics, List<StatisticsEntry> temperatureStatistics, List<StatisticsEntry> humidityStatistics) {
        this.energyStatistics = energyStatistics;
        this.powerStatistics = powerStatistics;
        this.temperatureStatistics = temperatureStatistics;
        this.humidityStatistics = humidityStatistics;
    }

    public final List<StatisticsEntry> getEnergyStatistics() {
        return this.energyStatistics;
    }

    public final List<StatisticsEntry> getPowerStatistics() {
        return this.powerStatistics;
    }

    public final List<StatisticsEntry> getTemperatureStatistics() {
        return this.temperatureStatistics;
    }

    public final List<StatisticsEntry> getHumidityStatistics() {
        return this.humidityStatistics;
    }
}

/*
 * Returns a fixed, fully qualified view model class name, which TemperatureHumidityViewModelKey
 * uses as its key.
 */
package bb;

public abstract class TemperatureHumidityViewModelName {
    public static String viewModelName() {
        return "com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityViewModel";
    }
}

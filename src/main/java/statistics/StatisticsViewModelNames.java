/*
 * Returns the fully qualified class name of the statistics view model.
 */
package statistics;

public abstract class StatisticsViewModelNames {
    public static String viewModelClassName() {
        return "com.garlerio.smarthome.ui.statistics.StatisticsViewModel";
    }
}

/*
 * Returns a fixed, fully qualified view-model class name as a string.
 */
package app.statistics.navigation;

public abstract class StatisticsPowerViewModelName {
    public static String getViewModelClassName() { return "com.garlerio.smarthome.ui.statistics.power.StatisticsPowerViewModel"; }
}

/*
 * Holds the fully-qualified class name of the plug statistics view model.
 */
package app.statistics.plug;

public abstract class StatisticsPlugViewModelName {
    public static String className() {
        return "com.garlerio.smarthome.ui.statistics.plug.StatisticsPlugViewModel";
    }
}

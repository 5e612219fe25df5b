/*
 * Returns StatisticsButtonViewModel's fully qualified class name as a constant, which
 * StatisticsButtonViewModelResolver returns after a non-null check.
 */
package app.statistics.button;

public abstract class StatisticsButtonViewModelNames {
    public static String getClassName() {
        return "com.garlerio.smarthome.ui.statistics.button.StatisticsButtonViewModel";
    }
}

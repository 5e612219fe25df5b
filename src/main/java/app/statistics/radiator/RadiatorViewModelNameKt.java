/*
 * Holds the fully qualified class name of StatisticsRadiatorViewModel as a constant string.
 */
package app.statistics.radiator;

public abstract class RadiatorViewModelNameKt {
	public static String className() {
		return "com.garlerio.smarthome.ui.statistics.radiator.StatisticsRadiatorViewModel";
	}
}

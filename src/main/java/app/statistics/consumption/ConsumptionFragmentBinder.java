/*
 * Sets the fragment's tracker field to the given PageTracker, a field-injection step for
 * StatisticsConsumptionFragment.
 */
package app.statistics.consumption;

import app.navigation3.PageTracker;

import com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionFragment;

public abstract class ConsumptionFragmentBinder {
    public static void bindDependency(final StatisticsConsumptionFragment fragmentImpl, final PageTracker tracker) {
        fragmentImpl.tracker = tracker;
    }
}

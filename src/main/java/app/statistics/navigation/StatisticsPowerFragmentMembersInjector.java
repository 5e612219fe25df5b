/*
 * Assigns the given PageTracker to the fragment's tracker field. Each call overwrites the previous
 * value, and null is not checked.
 */
package app.statistics.navigation;

import com.garlerio.smarthome.ui.statistics.power.StatisticsPowerFragment;

import app.navigation3.PageTracker;

public abstract class StatisticsPowerFragmentMembersInjector {

    public static void injectFragment(StatisticsPowerFragment fragment, PageTracker tracker) {
        fragment.tracker = tracker;
    }
}

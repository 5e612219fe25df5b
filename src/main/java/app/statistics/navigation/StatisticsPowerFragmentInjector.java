/*
 * The type the fragment component is cast to, so that a statistics power fragment's members can be
 * injected.
 */
package app.statistics.navigation;

import com.garlerio.smarthome.ui.statistics.power.StatisticsPowerFragment;

public interface StatisticsPowerFragmentInjector {
    void injectFragment(StatisticsPowerFragment fragment);
}

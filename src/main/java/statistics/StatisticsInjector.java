/*
 * Injects dependencies into a statistics activity instance.
 */
package statistics;

import com.garlerio.smarthome.ui.statistics.StatisticsActivity;

public interface StatisticsInjector {
    void inject(StatisticsActivity activity);
}

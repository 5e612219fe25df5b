/*
 * Component contract that HiltConsumptionFragment casts its generated component to, so that it can
 * inject the fragment.
 */
package app.statistics.consumption;

import com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionFragment;

public interface ConsumptionFragmentInjector {
    void inject(final StatisticsConsumptionFragment fragmentImpl);
}

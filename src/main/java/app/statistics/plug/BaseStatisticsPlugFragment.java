/*
 * Binds the plug statistics screen's layout and view model class to the binding fragment base.
 */
package app.statistics.plug;

import com.garlerio.smarthome.ui.statistics.plug.StatisticsPlugViewModel;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

public abstract class BaseStatisticsPlugFragment extends BaseBindingFragment {
    public BaseStatisticsPlugFragment() {
        super(com.garlerio.smarthome.R.layout.fragment_statistics_plug, Reflection.getOrCreateKotlinClass(StatisticsPlugViewModel.class), true, false, 8, null);
    }
}

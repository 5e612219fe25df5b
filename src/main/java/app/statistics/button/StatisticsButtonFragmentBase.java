/*
 * Fixes this screen's layout to fragment_statistics_button and its view model class to
 * StatisticsButtonViewModel, and passes them with the remaining constructor values to
 * BaseBindingFragment.
 */
package app.statistics.button;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.statistics.button.StatisticsButtonViewModel;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public abstract class StatisticsButtonFragmentBase extends BaseBindingFragment {
    public StatisticsButtonFragmentBase() {
        super(R.layout.fragment_statistics_button, Reflection.getOrCreateKotlinClass(StatisticsButtonViewModel.class), true, false, 8, (DefaultConstructorMarker)null);
    }
}

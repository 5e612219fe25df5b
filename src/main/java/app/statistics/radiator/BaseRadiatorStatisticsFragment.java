/*
 * Base fragment that binds the fragment_statistics_radiator layout to StatisticsRadiatorViewModel,
 * passing the view model's Kotlin class to BaseBindingFragment.
 */
package app.statistics.radiator;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.statistics.radiator.StatisticsRadiatorViewModel;

public abstract class BaseRadiatorStatisticsFragment extends BaseBindingFragment { 
	public BaseRadiatorStatisticsFragment() {
		super(R.layout.fragment_statistics_radiator, Reflection.getOrCreateKotlinClass(StatisticsRadiatorViewModel.class), true, false, 8, null);
	}
}

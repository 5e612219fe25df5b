/*
 * Abstract fragment base that passes the shared binding-fragment base the consumption statistics
 * layout and the view-model class to create for it; it adds no behavior of its own.
 */
package com.garlerio.smarthome.ui.statistics.consumption;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public abstract class StatisticsConsumptionBaseFragment extends BaseBindingFragment {
    public StatisticsConsumptionBaseFragment() {
        super(R.layout.fragment_statistics_consumption, Reflection.getOrCreateKotlinClass(StatisticsConsumptionViewModel.class), true, false, 8, (DefaultConstructorMarker) null);
    }
}

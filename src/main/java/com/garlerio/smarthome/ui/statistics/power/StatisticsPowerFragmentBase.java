/*
 * Supplies the base binding fragment with the power statistics layout and the
 * StatisticsPowerViewModel class, so that layout is bound to that view model.
 */
package com.garlerio.smarthome.ui.statistics.power;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public abstract class StatisticsPowerFragmentBase extends BaseBindingFragment {
    public StatisticsPowerFragmentBase() {
        super(R.layout.fragment_statistics_power, Reflection.getOrCreateKotlinClass(StatisticsPowerViewModel.class), true, false, 8, (DefaultConstructorMarker) null);
    }
}

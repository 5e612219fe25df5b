/*
 * A base activity that gives BaseActivity the activity_statistics layout and StatisticsViewModel
 * as its view-model class.
 */
package com.garlerio.smarthome.ui.statistics;

import com.garlerio.smarthome.R;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Reflection;

public abstract class StatisticsBaseActivity extends BaseActivity {
    public StatisticsBaseActivity() {
        super(R.layout.activity_statistics, Reflection.getOrCreateKotlinClass(StatisticsViewModel.class));
    }
}

package com.garlerio.smarthome.ui.dashboard;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class DashboardBaseFragment extends BaseBindingFragment {
    public DashboardBaseFragment() {
        // Ties fragment_dashboard to DashboardViewModel. Mask 12 gives both boolean arguments
        // their defaults.
        super(R.layout.fragment_dashboard, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), false, false, 12, null);
    }
}

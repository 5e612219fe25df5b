/*
 * Fixes the main screen's layout and its view model class, MainViewModel, for BaseActivity to use.
 */
package com.garlerio.smarthome.ui.main;

import app.ui.base.BaseActivity;
import com.garlerio.smarthome.R;
import kotlin.jvm.internal.Reflection;

public abstract class MainActivityBase extends BaseActivity {
    public MainActivityBase() {
        super(R.layout.activity_main, Reflection.getOrCreateKotlinClass(MainViewModel.class));
    }
}

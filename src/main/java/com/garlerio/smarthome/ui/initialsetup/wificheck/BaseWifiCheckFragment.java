/*
 * Abstract base for the wifi-check fragment that passes the fragment_wifi_check layout and the
 * WifiCheckViewModel class to BaseBindingFragment's constructor.
 */
package com.garlerio.smarthome.ui.initialsetup.wificheck;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

public abstract class BaseWifiCheckFragment extends BaseBindingFragment {
    public BaseWifiCheckFragment() {
        super(com.garlerio.smarthome.R.layout.fragment_wifi_check, Reflection.getOrCreateKotlinClass(WifiCheckViewModel.class), false, true, 4, null);
    }
}

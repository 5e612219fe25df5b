/*
 * Abstract fragment base that hands its binding superclass the fragment_fritz_web_interface layout
 * and the Kotlin class of FritzWebInterfaceViewModel.
 */
package com.garlerio.smarthome.ui.webview;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

public abstract class BaseFritzWebInterfaceFragment extends BaseBindingFragment {
    public BaseFritzWebInterfaceFragment() {
        super(com.garlerio.smarthome.R.layout.fragment_fritz_web_interface, Reflection.getOrCreateKotlinClass(FritzWebInterfaceViewModel.class), false, false, 12, null);
    }
}

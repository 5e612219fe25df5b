/*
 * Abstract fragment base that passes the fragment_webview layout and the Kotlin class of
 * WebViewViewModel to its binding superclass.
 */
package com.garlerio.smarthome.ui.webview;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

public abstract class BaseWebViewFragment extends BaseBindingFragment {
    public BaseWebViewFragment() {
        super(com.garlerio.smarthome.R.layout.fragment_webview, Reflection.getOrCreateKotlinClass(WebViewViewModel.class), false, false, 12, null);
    }
}

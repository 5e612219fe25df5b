package com.garlerio.smarthome.ui.initialsetup.remote;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

/**
 * Base for the remote access page of the setup, which ties the fragment_remote_config layout to
 * RemoteConfigViewModel.
 */
public abstract class BaseLoginFragment extends BaseBindingFragment {
    public BaseLoginFragment() {
        super(R.layout.fragment_remote_config, Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class), false, true, 4, null);
    }
}

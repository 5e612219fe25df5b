/*
 * Abstract base for the setup fragments: it binds the fragment_initialsetup layout and ties it to
 * InitialSetupViewModel through the shared binding-fragment base class.
 */
package com.garlerio.smarthome.ui.initialsetup;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class InitialSetupBaseFragment extends BaseBindingFragment {
    public InitialSetupBaseFragment() {
        super(R.layout.fragment_initialsetup, Reflection.getOrCreateKotlinClass(InitialSetupViewModel.class), false, false, 12, null);
    }
}

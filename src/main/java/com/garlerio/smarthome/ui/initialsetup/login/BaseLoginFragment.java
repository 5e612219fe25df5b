/*
 * Abstract fragment base that hands the login layout, LoginViewModel's Kotlin class and fixed
 * options to BaseBindingFragment.
 */
package com.garlerio.smarthome.ui.initialsetup.login;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class BaseLoginFragment extends BaseBindingFragment {

    public BaseLoginFragment() {
        super(R.layout.fragment_login, Reflection.getOrCreateKotlinClass(LoginViewModel.class), false, true, 4, null);
    }
}

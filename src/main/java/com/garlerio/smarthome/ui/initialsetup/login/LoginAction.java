package com.garlerio.smarthome.ui.initialsetup.login;

import fe.w_2;
import collections.l_2;

/**
 * Wraps a LoginViewModel so a button click calls its login.
 */
final class LoginAction extends l_2 implements re.a_2 {
    LoginAction(Object receiver) {
        super(0, receiver, LoginViewModel.class, "login", "login()V", 0);
    }

    @Override
    public Object k() {
        login();
        return w_2.a;
    }

    /**
     * The cast requires the stored receiver to be a LoginViewModel.
     */
    public final void login() {
        ((LoginViewModel) this.n).login();
    }
}

package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import fe.w_2;
import collections.l_2;

/**
 * Wraps a ZenmeTecViewModel so a button click calls its continueLogin.
 */
final class ZenmeTecContinueLogin extends l_2 implements re.a_2 {
    ZenmeTecContinueLogin(Object receiver) {
        super(0, receiver, ZenmeTecViewModel.class, "continueLogin", "continueLogin()V", 0);
    }

    @Override
    public Object k() {
        continueLogin();
        return w_2.a;
    }

    /**
     * The cast requires the stored receiver to be a ZenmeTecViewModel.
     */
    public final void continueLogin() {
        ((ZenmeTecViewModel) this.n).continueLogin();
    }
}

package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Wraps a ZenmeTecViewModel so a button click calls its continueLogin.
 */
final class ZenmeTecContinueLogin extends FunctionReferenceImpl implements Function0 {
    ZenmeTecContinueLogin(Object receiver) {
        super(0, receiver, ZenmeTecViewModel.class, "continueLogin", "continueLogin()V", 0);
    }

    @Override
    public Object invoke() {
        continueLogin();
        return Unit.INSTANCE;
    }

    /**
     * The cast requires the stored receiver to be a ZenmeTecViewModel.
     */
    public final void continueLogin() {
        ((ZenmeTecViewModel) this.receiver).continueLogin();
    }
}

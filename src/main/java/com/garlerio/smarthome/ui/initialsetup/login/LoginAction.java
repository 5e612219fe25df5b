/*
 * Adapts LoginViewModel.login to a Kotlin no-argument function. invoke casts the stored receiver,
 * calls login and returns Unit, so a Compose button click can start login.
 */
package com.garlerio.smarthome.ui.initialsetup.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LoginAction extends FunctionReferenceImpl implements Function0 {
    LoginAction(Object receiver) {
        super(0, receiver, LoginViewModel.class, "login", "login()V", 0);
    }

    @Override
    public Object invoke() {
        login();
        return Unit.INSTANCE;
    }

    public final void login() {
        ((LoginViewModel) this.receiver).login();
    }
}

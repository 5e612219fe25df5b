/*
 * Bound function reference that lets the Compose button in WifiCheckFragment call a
 * WifiCheckViewModel's continueLogin() as a no-argument callback; invoke forwards to the receiver
 * and returns Unit.
 */
package com.garlerio.smarthome.ui.initialsetup.wificheck;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class ContinueLoginReference extends FunctionReference implements Function0 {
    ContinueLoginReference(Object obj) {
        super(0, obj, WifiCheckViewModel.class, "continueLogin", "continueLogin()V", 0);
    }

    @Override
    public Unit invoke() {
        continueLogin();
        return Unit.INSTANCE;
    }

    public final void continueLogin() {
        ((WifiCheckViewModel) this.receiver).continueLogin();
    }
}

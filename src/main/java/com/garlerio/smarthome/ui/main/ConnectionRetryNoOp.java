/*
 * Serves as the onComplete callback of the login-state subscription in MainViewModel; invoke runs
 * the empty noOp and returns Unit, so completion has no effect.
 */
package com.garlerio.smarthome.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectionRetryNoOp extends Lambda implements Function0 {
    public static final ConnectionRetryNoOp INSTANCE = new ConnectionRetryNoOp();

    ConnectionRetryNoOp() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }
}

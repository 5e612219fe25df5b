/*
 * Shared Kotlin zero-argument function that does nothing and returns Unit. LoginViewModel uses its
 * INSTANCE as the completion callback of the logging-in subscription.
 */
package com.garlerio.smarthome.ui.initialsetup.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}

/*
 * Kotlin one-argument function that takes a Throwable, does nothing with it and returns Unit.
 * LoginViewModel passes the shared INSTANCE as the error callback of its logging-in subscription.
 */
package com.garlerio.smarthome.ui.initialsetup.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorHandler extends Lambda implements Function1 {

    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    IgnoreErrorHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        this.onError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable it) {
    }
}

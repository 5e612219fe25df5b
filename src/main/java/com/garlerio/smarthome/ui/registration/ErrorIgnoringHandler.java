/*
 * Shared one-argument function that accepts a Throwable, does nothing and returns Unit; the
 * registration view model uses it as the error callback of its error-stream subscription.
 */
package com.garlerio.smarthome.ui.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnoringHandler extends Lambda implements Function1 {
    public static final ErrorIgnoringHandler INSTANCE = new ErrorIgnoringHandler();

    ErrorIgnoringHandler() {
        super(1);
    }

    public final void handleError(Throwable it) {


    }

    @Override
    public Object invoke(Object p1) {
        handleError((Throwable) p1);
        return Unit.INSTANCE;
    }
}

/*
 * Serves as the onError callback of the device-error subscription in MainViewModel: a terminal
 * error of that stream is null-checked, throwing on null, then dropped; error items are handled by
 * the view model itself.
 */
package com.garlerio.smarthome.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyErrorHandler extends Lambda implements Function1 {
    public static final EmptyErrorHandler INSTANCE = new EmptyErrorHandler();

    EmptyErrorHandler() {
        super(1);
    }

    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
    }

    @Override
    public Object invoke(Object value) {
        this.handleError((Throwable) value);
        return Unit.INSTANCE;
    }
}

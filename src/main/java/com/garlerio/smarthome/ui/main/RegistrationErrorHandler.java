/*
 * Serves as the onError callback of the registration-status subscription in MainViewModel, so a
 * failure of that stream ends it without a snack; handleError only null-checks the throwable,
 * throwing if null.
 */
package com.garlerio.smarthome.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegistrationErrorHandler extends Lambda implements Function1 {
    public static final RegistrationErrorHandler INSTANCE = new RegistrationErrorHandler();

    RegistrationErrorHandler() {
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

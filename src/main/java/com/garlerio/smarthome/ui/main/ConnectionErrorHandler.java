/*
 * Acts as the onError callback of the login-state subscription in MainViewModel: it only checks
 * that the throwable is non-null, throwing if it is null, and otherwise drops the stream error.
 */
package com.garlerio.smarthome.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConnectionErrorHandler extends Lambda implements Function1 {
    public static final ConnectionErrorHandler INSTANCE = new ConnectionErrorHandler();

    ConnectionErrorHandler() {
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

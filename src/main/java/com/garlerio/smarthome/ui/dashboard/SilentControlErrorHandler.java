/*
 * Shared error handler for the network event subscription in DashboardViewModel. It rejects a null
 * throwable and otherwise ignores the error, so a failed stream leaves both visibilities as they
 * were.
 */
package com.garlerio.smarthome.ui.dashboard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class SilentControlErrorHandler extends Lambda implements Function1 {
    public static final SilentControlErrorHandler INSTANCE = new SilentControlErrorHandler();

    SilentControlErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}

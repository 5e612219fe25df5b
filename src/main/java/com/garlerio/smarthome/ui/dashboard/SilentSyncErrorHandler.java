/*
 * Shared error handler for the getClient subscription in the DashboardViewModel constructor. It
 * checks the throwable for null and then ignores it.
 */
package com.garlerio.smarthome.ui.dashboard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class SilentSyncErrorHandler extends Lambda implements Function1 {
    public static final SilentSyncErrorHandler INSTANCE = new SilentSyncErrorHandler();

    SilentSyncErrorHandler() {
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

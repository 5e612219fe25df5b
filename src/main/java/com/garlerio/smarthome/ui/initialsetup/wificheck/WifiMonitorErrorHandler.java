/*
 * Error callback for the wifi connectivity subscription in WifiCheckViewModel: one shared instance
 * logs each Throwable through Timber with a wifi-monitoring message and returns Unit.
 */
package com.garlerio.smarthome.ui.initialsetup.wificheck;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

final class WifiMonitorErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final WifiMonitorErrorHandler INSTANCE = new WifiMonitorErrorHandler();

    WifiMonitorErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        log(th);
        return Unit.INSTANCE;
    }

    public final void log(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.Forest.e(it, "While monitoring wifi.");
    }
}

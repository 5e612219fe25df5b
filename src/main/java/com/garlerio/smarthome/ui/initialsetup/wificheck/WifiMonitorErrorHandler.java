package com.garlerio.smarthome.ui.initialsetup.wificheck;

import stdlib.Unit;

import collections.Intrinsics;
import collections.Lambda;
import functions.Function1;
import logging.Logger;

/**
 * Shared stateless error callback for the wifi subscription. It only logs, so a monitoring failure
 * never reaches the UI.
 */
final class WifiMonitorErrorHandler extends Lambda implements Function1<Throwable, Unit> {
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
        Logger.INSTANCE.error(it, "While monitoring wifi.");
    }
}

package com.garlerio.smarthome.ui.initialsetup.wificheck;

import stdlib.Unit;

import collections.Intrinsics;
import collections.Lambda;
import functions.Function1;
import logging.Logger;

/**
 * Shared stateless error callback for the configuration subscription. It only logs, so the failure
 * is never shown to the user.
 */
final class ConfigurationErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final ConfigurationErrorHandler INSTANCE = new ConfigurationErrorHandler();

    ConfigurationErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        log(th);
        return Unit.INSTANCE;
    }

    public final void log(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Logger.INSTANCE.error(it, "While observing configuration of a box.");
    }
}

/*
 * Error callback for the box-configuration subscription in WifiCheckViewModel: one shared instance
 * logs each Throwable it gets through Timber and returns Unit, so a failure of that stream is
 * logged instead of being left unhandled.
 */
package com.garlerio.smarthome.ui.initialsetup.wificheck;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

final class ConfigurationErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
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
        // Throws if the subscription ever passes a null error.
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.Forest.e(it, "While observing configuration of a box.");
    }
}

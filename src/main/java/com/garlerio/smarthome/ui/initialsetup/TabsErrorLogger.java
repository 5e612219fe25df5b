/*
 * Logs any error from the setup tab stream through Timber with a fixed message and returns Unit,
 * so one shared, stateless instance can serve as that subscription's error callback.
 */
package com.garlerio.smarthome.ui.initialsetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

final class TabsErrorLogger extends Lambda implements Function1 {

    public final void logError(final Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.Forest.e(it, "While observing initial setup tabs.");
    }

    static {
        TabsErrorLogger logger = new TabsErrorLogger();
        instance = logger;
    }

    public static final TabsErrorLogger instance;

    @Override
    public Object invoke(Object p1) {
        this.logError((Throwable) p1);
        return Unit.INSTANCE;
    }

    TabsErrorLogger() {
        // Arity 1 matches the single Throwable argument passed through Function1.
        super(1);
    }
}

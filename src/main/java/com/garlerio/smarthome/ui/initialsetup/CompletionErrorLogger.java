/*
 * Logs any error from the setup-completion stream through Timber with a fixed message and returns
 * Unit, so a Kotlin-style Rx subscriber can use it as its error callback.
 */
package com.garlerio.smarthome.ui.initialsetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

final class CompletionErrorLogger extends Lambda implements Function1 {

    public final void logError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.Forest.e(it, "While observing initial setup completion.");
    }

    @Override
    public Object invoke(Object p1) {
        this.logError((Throwable)p1);
        return Unit.INSTANCE;
    }

    CompletionErrorLogger() {
        super(1);
    }

    /**
     * This single shared instance holds no state, so one object can serve every subscription.
     */
    public static final CompletionErrorLogger instance;

    static {
        CompletionErrorLogger logger = new CompletionErrorLogger();
        instance = logger;
    }
}

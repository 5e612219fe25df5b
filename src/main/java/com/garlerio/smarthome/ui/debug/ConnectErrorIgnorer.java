package com.garlerio.smarthome.ui.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for the refresh in loadTelbeViaInfo. It accepts the throwable and drops it,
 * without a log entry or message.
 */
final class ConnectErrorIgnorer extends Lambda implements Function1 {
    public static final ConnectErrorIgnorer INSTANCE = new ConnectErrorIgnorer();

    ConnectErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.ignore((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void ignore(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}

/*
 * Error callback that discards any Throwable it receives and returns Unit, though a null argument
 * still fails the Kotlin null check. One shared instance serves as the error handler for the
 * logging-in subscription.
 */
package com.garlerio.smarthome.ui.initialsetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpErrorHandler extends Lambda implements Function1 {

    public final void ignoreError(final Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    static {
        final NoOpErrorHandler handler = new NoOpErrorHandler();
        instance = handler;
    }

    public static final NoOpErrorHandler instance;

    @Override
    public Object invoke(final Object p1) {
        this.ignoreError((Throwable) p1);
        return Unit.INSTANCE;
    }

    NoOpErrorHandler() {
        super(1);
    }
}

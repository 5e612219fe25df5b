/*
 * Singleton one-argument Kotlin function passed as the error callback of StatisticsPlugViewModel's
 * login-state subscription. It discards the Throwable and returns Unit, so a failed stream ends
 * without closing the page.
 */
package com.garlerio.smarthome.ui.statistics.plug;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnoringHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorIgnoringHandler INSTANCE = new ErrorIgnoringHandler();

    @Override
    public Unit invoke(Throwable throwable) {
        handle(throwable);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable throwable) {
        // errors of the update stream are ignored
    }

    ErrorIgnoringHandler() {
        super(1);
    }
}

/*
 * Singleton no-argument Kotlin function that does nothing and returns Unit.
 * StatisticsPlugViewModel passes it as the completion callback, so the login-state stream ending
 * is ignored.
 */
package com.garlerio.smarthome.ui.statistics.plug;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitCallback INSTANCE = new UnitCallback();

    @Override
    public Unit invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
    }

    UnitCallback() {
        super(0);
    }
}

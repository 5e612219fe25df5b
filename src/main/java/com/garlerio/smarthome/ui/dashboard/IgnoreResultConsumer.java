/*
 * Shared success consumer for the getClient subscription in the DashboardViewModel constructor. It
 * casts the value to Boolean, discards it and returns Unit.
 */
package com.garlerio.smarthome.ui.dashboard;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class IgnoreResultConsumer extends Lambda implements Function1 {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

    IgnoreResultConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
    }
}

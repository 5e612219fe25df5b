/*
 * Shared completion callback for the getClient subscription in the DashboardViewModel constructor.
 * invoke does nothing and returns Unit.
 */
package com.garlerio.smarthome.ui.dashboard;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
        super(0);
    }

    public final void onComplete() {
    }

    @Override
    public Object invoke() {
        onComplete();
        return Unit.INSTANCE;
    }
}

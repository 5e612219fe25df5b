package com.garlerio.smarthome.ui.dashboard;

import collections.Intrinsics;
import collections.Lambda;

import runtime.Unit;

import functions.Function1;

/**
 * Error consumer for the control error stream; the throwable is dropped.
 */
final class SilentErrorHandler extends Lambda implements Function1 {
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler();

    SilentErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.g(it, "it");
    }
}

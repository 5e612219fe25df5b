package com.garlerio.smarthome.ui.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion callback for the refresh in loadTelbeViaInfo. Nothing happens when the refresh
 * finishes.
 */
final class ConnectCompleteNoop extends Lambda implements Function0 {
    public static final ConnectCompleteNoop INSTANCE = new ConnectCompleteNoop();

    ConnectCompleteNoop() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.noop();
        return Unit.INSTANCE;
    }

    public final void noop() {
    }
}

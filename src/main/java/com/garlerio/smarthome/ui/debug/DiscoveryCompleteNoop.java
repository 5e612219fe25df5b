/*
 * Completion callback for the discovery subscription in startDiscovery. It returns Unit and does
 * nothing, so the end of the device stream leaves the list as it is.
 */
package com.garlerio.smarthome.ui.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DiscoveryCompleteNoop extends Lambda implements Function0 {
    public static final DiscoveryCompleteNoop INSTANCE = new DiscoveryCompleteNoop();

    DiscoveryCompleteNoop() {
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

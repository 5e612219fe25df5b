/*
 * Error callback for the discovery subscription in startDiscovery. It only checks that the
 * throwable is not null and then drops it, so a failed scan keeps the devices already listed and
 * shows no message.
 */
package com.garlerio.smarthome.ui.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DiscoveryErrorIgnorer extends Lambda implements Function1 {
    public static final DiscoveryErrorIgnorer INSTANCE = new DiscoveryErrorIgnorer();

    DiscoveryErrorIgnorer() {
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

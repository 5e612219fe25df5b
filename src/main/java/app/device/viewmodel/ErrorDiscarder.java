/*
 * A singleton Kotlin Function1 of arity 1 that takes a Throwable and returns Unit without acting
 * on it; BaseDeviceViewModel uses it as the onError handler in saveNewDevice.
 */
package app.device.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorDiscarder extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorDiscarder INSTANCE;

    static {
        INSTANCE = new ErrorDiscarder();
    }

    ErrorDiscarder() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        discard(it);
        return Unit.INSTANCE;
    }

    public final void discard(Throwable it) {
        // Failures while saving a new device are swallowed.
    }
}

/*
 * A singleton Kotlin Function1 of arity 1 that takes a Throwable and returns Unit without acting
 * on it; BaseDeviceViewModel uses it as the onError handler for the dispatcher's control error
 * stream.
 */
package app.device.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorer extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorIgnorer INSTANCE;

    static {
        INSTANCE = new ErrorIgnorer();
    }

    ErrorIgnorer() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        ignore(it);
        return Unit.INSTANCE;
    }

    public final void ignore(Throwable it) {
        // Errors of the control error stream itself are swallowed.
    }
}

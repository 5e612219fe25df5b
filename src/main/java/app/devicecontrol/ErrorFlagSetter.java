/*
 * Sets a shared Ref.BooleanRef to true whenever it is invoked with a Throwable, ignoring the
 * throwable itself. activateRemote attaches it to the DynDNS activation call, so the flag marks a
 * failure at that step.
 */
package app.devicecontrol;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ErrorFlagSetter extends Lambda implements Function1 {
    final Ref.BooleanRef error;

    ErrorFlagSetter(Ref.BooleanRef error) {
        super(1);
        this.error = error;
    }

    @Override
    public Object invoke(Object o) {
        markFailed((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void markFailed(Throwable throwable) {
        this.error.element = true;
    }
}

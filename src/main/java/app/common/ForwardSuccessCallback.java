/*
 * Wraps a success callback as a no-argument Kotlin function that calls it and returns Unit, for
 * use as a completion handler with subscribeBy.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ForwardSuccessCallback extends Lambda implements Function0 {
    final Function0<Unit> onSuccess;
    ForwardSuccessCallback(Function0<Unit> function0) {
        super(0);
        this.onSuccess = function0;
    }

    public final void forward() {
        onSuccess.invoke();
    }

    @Override
    public Object invoke() {
        forward();
        return Unit.INSTANCE;
    }
}

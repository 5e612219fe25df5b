/*
 * Adapts a single-argument Kotlin function to the error-handler shape that subscribeBy expects. It
 * passes each received Throwable unchanged to the wrapped onFailed callback.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ForwardErrorHandler extends Lambda implements Function1 {
    final Function1<? super Throwable, Unit> onFailed;
    ForwardErrorHandler(Function1<? super Throwable, Unit> function1) {
        super(1);
        this.onFailed = function1;
    }

    public final void handleError(Throwable error) {
        // A null error throws here before onFailed is called.
        Intrinsics.checkNotNullParameter(error, "error");
        onFailed.invoke(error);
    }

    @Override
    public Object invoke(Object obj) {
        // The unchecked cast throws ClassCastException if a non-Throwable argument is passed.
        handleError((Throwable) obj);
        return Unit.INSTANCE;
    }
}

/*
 * A shared single-argument callback that logs a Throwable at error level through Timber and
 * returns Unit. LogoutAction uses it as the error handler for logout requests.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogoutErrorLogger extends Lambda implements Function1 {
    public static final LogoutErrorLogger INSTANCE = new LogoutErrorLogger();
    LogoutErrorLogger() {
        super(1);
    }

    public final void logError(Throwable it) {
        // A null argument throws here, so nothing is logged for it.
        Intrinsics.checkNotNullParameter(it, "it");
        timber.log.Timber.Forest.e(it);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }
}

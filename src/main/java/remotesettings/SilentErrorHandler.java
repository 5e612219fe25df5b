/*
 * Error callback that swallows stream errors. invoke casts its argument to Throwable, accept only
 * checks it is non-null, and Unit is returned, so nothing is logged or rethrown.
 */
package remotesettings;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class SilentErrorHandler extends Lambda implements Function1 {
    /**
     * The handler holds no state, so this single instance serves every subscription.
     */
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler();

    SilentErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        this.accept((Throwable)error);
        return Unit.INSTANCE;
    }

    public final void accept(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}

/*
 * Error callback for the refresh stream that discards errors. invoke casts to Throwable, accept
 * only checks non-null, and invoke returns Unit without reporting anything.
 */
package remotesettings;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class SilentStartErrorHandler extends Lambda implements Function1 {
    /**
     * The handler is stateless, so one shared instance is used for each subscription.
     */
    public static final SilentStartErrorHandler INSTANCE = new SilentStartErrorHandler();

    SilentStartErrorHandler() {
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

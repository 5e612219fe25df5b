/*
 * Turns any throwable from the activation chain into a failing Single whose error comes from
 * ErrorMapper.toAppError. It passes along the shared flag that ErrorFlagSetter raises when DynDNS
 * activation fails. The flag is read when the error arrives.
 */
package app.devicecontrol;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import app.smarthome.domain.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ErrorResponseMapper extends Lambda implements Function1 {
    final Ref.BooleanRef error;

    ErrorResponseMapper(Ref.BooleanRef error) {
        super(1);
        this.error = error;
    }

    public final SingleSource toErrorResponse(Throwable throwable) {
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        return Single.error(ErrorMapper.toAppError(throwable, this.error.element));
    }

    @Override
    public Object invoke(Object o) {
        return toErrorResponse((Throwable) o);
    }
}

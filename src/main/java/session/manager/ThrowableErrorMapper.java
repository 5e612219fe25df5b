/*
 * Converts any failure of the login call into a failed Single holding ErrorMapper.toAppError(th,
 * false); createSession passes it to onErrorResumeNext. One shared INSTANCE serves every use.
 */
package session.manager;

import app.smarthome.domain.ErrorMapper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThrowableErrorMapper extends Lambda implements Function1 {
    public static final ThrowableErrorMapper INSTANCE = new ThrowableErrorMapper();

    ThrowableErrorMapper() {
        super(1);
    }

    public final SingleSource invoke(Throwable th) {
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        return Single.error(ErrorMapper.toAppError(th, false));
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to Throwable before delegating; an argument of any other type throws
        // ClassCastException.
        return invoke((Throwable) obj);
    }
}

/*
 * Turns a login failure into a failed Single holding the error from ErrorMapper.toUserError, so
 * onErrorResumeNext swaps out the original throwable. One shared INSTANCE serves every caller.
 */
package session.manager;

import app.smarthome.domain.ErrorMapper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NetworkErrorMapper extends Lambda implements Function1 {
    public static final NetworkErrorMapper INSTANCE = new NetworkErrorMapper();

    NetworkErrorMapper() {
        super(1);
    }

    public final SingleSource invoke(Throwable th) {
        Intrinsics.checkNotNullExpressionValue(th, "it");
        return Single.error(ErrorMapper.toUserError(th));
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to Throwable; an argument of any other type throws ClassCastException.
        return invoke((Throwable) obj);
    }
}

/*
 * Replaces a failure from the load call with a failed Single carrying ErrorMapper.toUserError's
 * result. The single INSTANCE is reused by loadTelbeVia's onErrorResumeNext step.
 */
package app.telbevia;

import app.smarthome.domain.ErrorMapper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadTelbeViaErrorMapper extends Lambda implements Function1 {
    public static final LoadTelbeViaErrorMapper INSTANCE = new LoadTelbeViaErrorMapper();

    LoadTelbeViaErrorMapper() {
        super(1);
    }

    public final SingleSource invoke(Throwable throwable) {
        // Called with the upstream failure, which is never null here; the returned Single is what
        // subscribers receive instead of that failure.
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        return Single.error(ErrorMapper.toUserError(throwable));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }
}

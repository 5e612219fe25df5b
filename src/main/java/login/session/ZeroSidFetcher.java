/*
 * Serves as the default session id fetcher: for any host and port it returns a Single that emits
 * "0" at once. SidRenewCallback treats that as an all-zero id and sends no retry.
 */
package login.session;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ZeroSidFetcher extends Lambda implements Function1 {
    public static final ZeroSidFetcher INSTANCE = new ZeroSidFetcher();
    public final Single fetchZeroSid(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Single single = Single.just("0");
        Intrinsics.checkNotNullExpressionValue(single, "just(\"0\")");
        return single;
    }
    ZeroSidFetcher() {
        super(1);
    }
    @Override
    public Object invoke(Object value) {
        return fetchZeroSid((String)value);
    }
}

/*
 * Retries a rejected request with a newly obtained session id. invoke receives the id, and unless
 * it is made only of zeros, the original request is rebuilt with its "sid" query parameter
 * replaced and sent again through the same chain. The new Response goes into the shared holder
 * that the interceptor returns.
 */
package login.session;

import timber.log.Timber;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SidRenewCallback extends Lambda implements Function1 {
    final Interceptor.Chain chain;
    final Request request;
    final kotlin.jvm.internal.Ref.ObjectRef result;
    public void retryWithSid(String sid) {
        Intrinsics.checkNotNullExpressionValue(sid, "sid");
        // a session id made only of zeros is invalid
        boolean isZeroSid = true;
        // A sid with no characters also counts as all zeros, since the loop never clears the flag.
        for (int i = 0; i < sid.length(); i++) {
            if (!Intrinsics.areEqual(String.valueOf(sid.charAt(i)), "0")) {
                isZeroSid = false;
                break;
            }
        }
        if (!isZeroSid) {
            HttpUrl newUrl = request.url().newBuilder().setQueryParameter("sid", sid).build();
            Request newRequest = request.newBuilder().url(newUrl).build();
            try {
                result.element = chain.proceed(newRequest);
            } catch (java.io.IOException e) {
                // The IOException is wrapped because invoke cannot declare checked exceptions.
                throw new java.io.UncheckedIOException(e);
            }
            Timber.Forest.d("Invalid session id: Performing request with new session id");
        } else {
            // On this path the holder keeps the earlier 403 response.
            Timber.Forest.d("Invalid session id: New session id is invalid");
        }
    }

    SidRenewCallback(Request request, kotlin.jvm.internal.Ref.ObjectRef result, Interceptor.Chain chain) {
        super(1);
        this.request = request;
        this.result = result;
        this.chain = chain;
    }

    @Override
    public Object invoke(final Object value) {
        final String sid = (String) value;
        this.retryWithSid(sid);
        return kotlin.Unit.INSTANCE;
    }
}

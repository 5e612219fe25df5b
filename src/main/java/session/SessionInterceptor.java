package session;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;

/**
 * OkHttp interceptor that renews the session id; the fetcher maps "host:port" to a new sid.
 */
public interface SessionInterceptor extends Interceptor {
    void setSidFetcher(Function1<? super String, ? extends Single<String>> sidFetcher);
}

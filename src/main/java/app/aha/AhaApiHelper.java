package app.aha;

import com.garlerio.avmha.api.AhaApi;

import app.network.HttpClient;
import session.SessionInterceptor;

import dagger.internal.Preconditions;

/**
 * Provides the [AhaApi] object built by an [AhaApiProvider].
 */
public abstract class AhaApiHelper {
    /**
     * Return the [AhaApi] object.
     *
     * @param apiProvider    The provider used to create the [AhaApi] object.
     * @param okHttpBuilder  The builder source used to configure the HTTP client.
     * @param ahaInterceptor The AHA session interceptor.
     * @return The [AhaApi] object.
     */
    public static AhaApi createAhaApi(
            AhaApiProvider apiProvider, HttpClient okHttpBuilder, SessionInterceptor ahaInterceptor) {
        // Each call builds a new AhaApi and replaces the one stored in the provider. The result of
        // d_2.d must be an AhaApi, or the cast throws ClassCastException.
        return (AhaApi) Preconditions.checkNotNullFromProvides(
                apiProvider.createAhaApi(okHttpBuilder, ahaInterceptor));
    }

}

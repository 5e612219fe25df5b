/*
 * Creates a Retrofit client for the AhaApi interface and keeps the latest one in the ahaApi field.
 * createAhaApi derives an OkHttp client from the supplied HttpClient, adds connect and read
 * timeouts and the session interceptor, and wires in an XML converter and an RxJava3 call adapter.
 * It then stores the built service and returns it through getAhaApi. Each call builds a fresh
 * service and replaces the stored one, and getAhaApi fails if it is read before createAhaApi or
 * setAhaApi has run.
 */
package app.aha;

import com.garlerio.avmha.api.AhaApi;

import app.network.HttpClient;
import session.SessionInterceptor;

import app.xml.XmlConverterFactory;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Builds the [AhaApi] object.
 */
public final class AhaApiProvider {
    /**
     * Assign the new [AhaApi].
     */
    public final void setAhaApi(AhaApi ahaApi) {
        Intrinsics.checkNotNullParameter(ahaApi, "<set-?>");
        this.ahaApi = ahaApi;
    }

    public final AhaApi getAhaApi() {
        AhaApi ahaApi = this.ahaApi;
        // A null field means nothing has been assigned yet; the Kotlin helper below always throws,
        // so a caller never receives null.
        if (ahaApi != null) {
            return ahaApi;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ahaApi");
            return null;
        }
    }

    /**
     * Creates an [OkHttpClient].
     */
    private OkHttpClient buildOkHttpClient(
            HttpClient okHttpClientBuilder, SessionInterceptor ahaSessionInterceptor) {
        // 10000 ms is 10 s for both the connect and the read timeout. The interceptor is added to
        // this client, so every request made through it passes through the session interceptor.
        return okHttpClientBuilder.newBuilder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .addInterceptor(ahaSessionInterceptor)
                .build();
    }

    /**
     * Builds and returns the [AhaApi] object and stores it in [ahaApi]. A new
     * instance is created on each call.
     */
    public final AhaApi createAhaApi(
            HttpClient okHttpClientBuilder, SessionInterceptor ahaSessionInterceptor) {
        Intrinsics.checkNotNullParameter(okHttpClientBuilder, "okHttpClientBuilder");
        Intrinsics.checkNotNullParameter(ahaSessionInterceptor, "ahaSessionInterceptor");
        Object service = new Retrofit.Builder()
                .client(buildOkHttpClient(okHttpClientBuilder, ahaSessionInterceptor))
                .addConverterFactory(XmlConverterFactory.Companion.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl("http://fritz.box/")
                .build()
                .create(AhaApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "Builder()\n            .c\u2026reate(AhaApi::class.java)");
        // The service is stored before it is returned, so the caller and later getAhaApi reads
        // share the same instance until the next call overwrites it.
        setAhaApi((AhaApi) service);
        return getAhaApi();
    }


    public static final class Companion {

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public AhaApi ahaApi;
    public static final AhaApiProvider.Companion companion = new AhaApiProvider.Companion(null);
}

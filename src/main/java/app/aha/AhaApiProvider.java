package app.aha;

import com.garlerio.avmha.api.AhaApi;

import app.network.HttpClient;
import app.network.SessionInterceptor;

import app.xml.XmlConverterFactory;

import hf.z_2;

import java.util.concurrent.TimeUnit;

import collections.o_2;

import zf.h_2;

/**
 * Builds the [AhaApi] object.
 */
public final class AhaApiProvider {
    /**
     * Assign the new [AhaApi].
     */
    public final void setAhaApi(AhaApi ahaApi) {
        o_2.g(ahaApi, "<set-?>");
        this.ahaApi = ahaApi;
    }

    public final AhaApi getAhaApi() {
        AhaApi ahaApi = this.ahaApi;
        // Only holds a value after setAhaApi or createAhaApi has run; otherwise the else branch is
        // taken.
        if (ahaApi != null) {
            return ahaApi;
        } else {
            o_2.u("ahaApi");
            return null;
        }
    }

    /**
     * Creates an [OkHttpClient].
     */
    private z_2 buildOkHttpClient(
            HttpClient okHttpClientBuilder, SessionInterceptor ahaSessionInterceptor) {
        // Connect and read timeouts are each 10000 ms, so 10 seconds, and every request passes
        // through the session interceptor.
        return okHttpClientBuilder.newBuilder()
                .d(10000L, TimeUnit.MILLISECONDS)
                .J(10000L, TimeUnit.MILLISECONDS)
                .a(ahaSessionInterceptor)
                .c();
    }

    /**
     * Builds and returns the [AhaApi] object and stores it in [ahaApi]. A new
     * instance is created on each call.
     */
    public final AhaApi createAhaApi(
            HttpClient okHttpClientBuilder, SessionInterceptor ahaSessionInterceptor) {
        o_2.g(okHttpClientBuilder, "okHttpClientBuilder");
        o_2.g(ahaSessionInterceptor, "ahaSessionInterceptor");
        // Responses are read through the XML converter, and the base URL is fixed, so every
        // endpoint resolves against that single host.
        Object service = new yf.z_2.b_2()
                .g(buildOkHttpClient(okHttpClientBuilder, ahaSessionInterceptor))
                .b(XmlConverterFactory.Companion.create())
                .a(h_2.d())
                .d("http://fritz.box/")
                .e()
                .b(AhaApi.class);
        o_2.f(service, "Builder()\n            .c\u2026reate(AhaApi::class.java)");
        // Overwrites any instance stored earlier, so getAhaApi afterwards returns this newest one.
        setAhaApi((AhaApi) service);
        return getAhaApi();
    }


    public static final class Companion {

        private Companion() {
        }

        public Companion(se.h_2 $constructor_marker) {
            this();
        }
    }

    /**
     * Stays null until an API instance has been assigned.
     */
    public AhaApi ahaApi;
    public static final AhaApiProvider.Companion companion = new AhaApiProvider.Companion(null);
}

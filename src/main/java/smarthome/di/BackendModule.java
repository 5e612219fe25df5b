/*
 * Builds the Retrofit-backed BackendApi for the activator backend and wraps it in a DynDnsService.
 * provideBackendApi creates an OkHttp client, builds the API against a base URL read from a system
 * property, stores it in the api field and returns it through getApi. getApi therefore only
 * succeeds after provideBackendApi or setApi has run. provideBackendRepository takes the API as an
 * argument instead of reading the field.
 */
package smarthome.di;

import app.dyndns.BackendDynDnsService;
import app.dyndns.DynDnsService;
import com.garlerio.core.repository.backend.backend.BackendApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackendModule {
    public static final BackendModuleCompanion Companion = new BackendModuleCompanion(null);
    public BackendApi api;
    /** Setting (system property) that points the activator backend elsewhere, such as a stand-in in tests. */
    public static final String ACTIVATOR_BASE_URL_SETTING = "activator.base.url";

    private final OkHttpClient createHttpClient() {
        // Connect and read each time out after 10000 ms, that is 10 seconds; the write timeout
        // keeps OkHttp's default.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(10000, TimeUnit.MILLISECONDS).readTimeout(10000, TimeUnit.MILLISECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        // Level NONE makes the interceptor log nothing; raising the level here turns on logging
        // for every backend call.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return builder.addInterceptor(loggingInterceptor).build();
    }

    public BackendApi provideBackendApi() {
        // Retrofit requires the base URL to end in a slash, so a value set through the system
        // property must too. Gson decodes bodies and the RxJava 3 adapter lets BackendApi methods
        // return Rx types. Each call builds a fresh client and API.
        Object createdApi = new Retrofit.Builder().client(createHttpClient()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).baseUrl(System.getProperty(ACTIVATOR_BASE_URL_SETTING, "https://activator.service.example/")).build().create(BackendApi.class);
        Intrinsics.checkNotNullExpressionValue(createdApi, "Builder()\n            .c\u2026e(BackendApi::class.java)");
        // Replaces any API stored by an earlier call.
        setApi((BackendApi) createdApi);
        return getApi();
    }

    public DynDnsService provideBackendRepository(BackendApi backendApi) {
        Intrinsics.checkNotNullParameter(backendApi, "backendApi");
        return new BackendDynDnsService(backendApi);
    }

    public final void setApi(BackendApi backendApi) {
        Intrinsics.checkNotNullParameter(backendApi, "<set-?>");
        this.api = backendApi;
    }

    public final BackendApi getApi() {
        BackendApi backendApi = this.api;
        if (backendApi != null) {
            return backendApi;
        }
        // reading the API before it has been set fails here
        Intrinsics.throwUninitializedPropertyAccessException("api");
        // Never reached, because the call above always throws.
        return null;
    }

    public static final class BackendModuleCompanion {
        public BackendModuleCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private BackendModuleCompanion() {
        }
    }
}

package smarthome.di;

import app.dyndns.BackendDynDnsService;
import app.dyndns.DynDnsService;
import com.garlerio.core.repository.backend.backend.BackendApi;

import java.util.concurrent.TimeUnit;

/**
 * Holds the API created by provideBackendApi. The api field stays null until that method or setApi
 * has run.
 */
public final class BackendModule {
    public static final BackendModuleCompanion Companion = new BackendModuleCompanion(null);
    public BackendApi api;

    private final hf.z_2 createHttpClient() {
        // Both durations are 10000 milliseconds, which is 10 seconds each.
        hf.z_2.a_2 builder = new hf.z_2.a_2().d(10000, TimeUnit.MILLISECONDS).J(10000, TimeUnit.MILLISECONDS);
        uf.a_2 loggingInterceptor = new uf.a_2(null, 1, null);
        loggingInterceptor.d(uf.a_2.a_3.BODY);
        return builder.a(loggingInterceptor).c();
    }

    /**
     * Builds a fresh client and API on every call and replaces the stored api, so getApi then
     * returns the latest one.
     */
    public BackendApi provideBackendApi() {
        Object createdApi = new yf.z_2.b_2().g(createHttpClient()).b(ag.a_2.f()).a(zf.h_2.d()).d("https://activator.service.example/").e().b(BackendApi.class);
        se.o_2.f(createdApi, "Builder()\n            .c\u2026e(BackendApi::class.java)");
        setApi((BackendApi) createdApi);
        return getApi();
    }

    public DynDnsService provideBackendRepository(BackendApi backendApi) {
        se.o_2.g(backendApi, "backendApi");
        return new BackendDynDnsService(backendApi);
    }

    public final void setApi(BackendApi backendApi) {
        se.o_2.g(backendApi, "<set-?>");
        this.api = backendApi;
    }

    public final BackendApi getApi() {
        BackendApi backendApi = this.api;
        if (backendApi != null) {
            return backendApi;
        }
        // reading the API before it has been set fails here
        se.o_2.u("api");
        return null;
    }

    public static final class BackendModuleCompanion {
        public BackendModuleCompanion(se.h_2 marker) {
            this();
        }

        private BackendModuleCompanion() {
        }
    }
}

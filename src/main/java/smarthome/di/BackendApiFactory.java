package smarthome.di;

import com.garlerio.core.repository.backend.backend.BackendApi;

public abstract class BackendApiFactory implements ce.a_2 {
    /**
     * Each call rebuilds the API and overwrites the module's stored api.
     */
    public static BackendApi provideBackendApi(BackendModule backendModule) {
        return (BackendApi) zc.d_2.d(backendModule.provideBackendApi());
    }
}

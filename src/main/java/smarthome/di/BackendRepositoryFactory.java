package smarthome.di;

import app.dyndns.DynDnsService;
import com.garlerio.core.repository.backend.backend.BackendApi;

public abstract class BackendRepositoryFactory implements ce.a_2 {
    /**
     * Uses the backendApi argument, not the module's stored api field.
     */
    public static DynDnsService provideBackendRepository(BackendModule backendModule, BackendApi backendApi) {
        return (DynDnsService) zc.d_2.d(backendModule.provideBackendRepository(backendApi));
    }
}

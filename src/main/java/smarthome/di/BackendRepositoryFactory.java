/*
 * Builds the DynDnsService through BackendModule.provideBackendRepository from the given
 * BackendApi; Dagger's checkNotNullFromProvides throws if the module returns null.
 */
package smarthome.di;

import app.dyndns.DynDnsService;
import com.garlerio.core.repository.backend.backend.BackendApi;
import dagger.internal.Preconditions;

public abstract class BackendRepositoryFactory {
    public static DynDnsService provideBackendRepository(BackendModule backendModule, BackendApi backendApi) {
        return (DynDnsService) Preconditions.checkNotNullFromProvides(backendModule.provideBackendRepository(backendApi));
    }
}

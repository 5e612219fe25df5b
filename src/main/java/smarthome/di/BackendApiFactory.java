/*
 * Delegates to BackendModule.provideBackendApi; Dagger's checkNotNullFromProvides throws if that
 * returns null.
 */
package smarthome.di;

import com.garlerio.core.repository.backend.backend.BackendApi;
import dagger.internal.Preconditions;

public abstract class BackendApiFactory {
    public static BackendApi provideBackendApi(BackendModule backendModule) {
        return (BackendApi) Preconditions.checkNotNullFromProvides(backendModule.provideBackendApi());
    }
}

/*
 * Implements DynDnsService by rejecting a null user name, then returning BackendApi's Single for
 * that name unchanged; the injected API is its only state.
 */
package app.dyndns;

import io.reactivex.rxjava3.core.Single;

import com.garlerio.core.repository.backend.backend.BackendApi;

import kotlin.jvm.internal.Intrinsics;

public final class BackendDynDnsService implements DynDnsService {
    private final BackendApi backendApi;

    public BackendDynDnsService(BackendApi backendApi) {
        Intrinsics.checkNotNullParameter(backendApi, "backendApi");
        this.backendApi = backendApi;
    }

    @Override
    public Single activateDynDNS(String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        return this.backendApi.activateDynDNS(userName);
    }
}

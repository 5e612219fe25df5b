/*
 * Turns remote access to the home router on or off and reads back the stored endpoint.
 * activateRemote builds one Single chain: home-network check, TelbeVia info, DSL name match,
 * DynDNS activation, a second delayed HTTPS enable, then saving the endpoint and notifying the
 * connection monitor. A per-call Ref.BooleanRef shared by ErrorFlagSetter and ErrorResponseMapper
 * records whether the DynDNS step failed. Errors reaching the end of the chain are mapped through
 * ErrorMapper. disableRemoteAccess clears the endpoint and calls onSessionChanged(false).
 */
package app.devicecontrol;

import com.garlerio.core.repository.backend.backend.ActivatorResponse;

import app.session.SessionStore;
import app.session.UserMode;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.concurrent.TimeUnit;

import config.DeviceAction;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.smarthome.domain.AuthException;
import app.smarthome.domain.ConnectionException;

import app.dyndns.DynDnsService;

import app.network.NetworkMonitor;

import app.telbevia.Tr64Repository;

public final class RemoteActivatorImpl implements RemoteActivator {
    /**
     * Shared instance of the memberless Companion.
     */
    public static final Companion companion = new Companion(null);

    private final DynDnsService backendRepository;

    private final NetworkMonitor connectionMonitor;

    private final app.settings.SessionStore preferences;

    private final Tr64Repository tr64Repository;

    private final SessionStore tr64DataProviderImpl;

    public RemoteActivatorImpl(Tr64Repository tR64Repository, DynDnsService backendRepository, app.settings.SessionStore preferences, NetworkMonitor connectionMonitor, SessionStore tR64DataProviderImpl) {
        Intrinsics.checkNotNullParameter(tR64Repository, "tR64Repository");
        Intrinsics.checkNotNullParameter(backendRepository, "backendRepository");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        Intrinsics.checkNotNullParameter(tR64DataProviderImpl, "tR64DataProviderImpl");
        this.tr64Repository = tR64Repository;
        this.backendRepository = backendRepository;
        this.preferences = preferences;
        this.connectionMonitor = connectionMonitor;
        this.tr64DataProviderImpl = tR64DataProviderImpl;
    }

    @Override
    public Single activateRemote(String dslCustomerIdentification) {
        Intrinsics.checkNotNullParameter(dslCustomerIdentification, "dslCustomerIdentification");
        // Created fresh on each call, so one activation's DynDNS failure never marks the errors of
        // another.
        Ref.BooleanRef error = new Ref.BooleanRef();
        // Admin mode is set as soon as activateRemote is called, before anyone subscribes. The
        // switch back happens in doFinally, which runs only when a subscription ends.
        this.tr64DataProviderImpl.setUserMode(UserMode.MODE_ADMIN_USER);
        Single checkHomeNetwork = this.connectionMonitor.checkHomeNetwork();
        DslNameFilter dslNameFilter = new DslNameFilter(dslCustomerIdentification, this);
        ErrorResponseMapper errorResponseMapper = new ErrorResponseMapper(error);
        // The steps run in this order, each fed by the previous value: home network check,
        // TelbeVia info, DSL name match, DynDNS activation, HTTPS again, then storing the config.
        Single activateRemote = checkHomeNetwork.flatMap(value -> {
            Boolean it = (Boolean) value;
            // A false home-network check stops the chain with NO_CONNECTION_TO_HOME_NETWORK before
            // any router call is made.
            if (!it.booleanValue()) {
                return Single.error(new ConnectionException(ConnectionException.ConnectionErrorType.NO_CONNECTION_TO_HOME_NETWORK, null, null, 6, null));
            }
            return RemoteActivatorImpl.getTr64Repository(RemoteActivatorImpl.this).getTelbeViaInfo();
        }).flatMap(value -> (SingleSource) dslNameFilter.invoke(value)).flatMap(value -> {
            Pair it = (Pair) value;
            Single single;
            // Here the pair comes from DslNameFilter. The first element is the enableHttps result
            // and the second is the matched TelbeVia info string.
            String dynDnsType = (String) it.getFirst();
            String dynDnsDomainName = (String) it.getSecond();
            // A dynDnsType of "0" or empty fails with INVALID_SESSION and skips DynDNS activation.
            // Otherwise the TelbeVia info string is passed to activateDynDNS as the domain name.
            if (Intrinsics.areEqual(dynDnsType, "0") || Intrinsics.areEqual(dynDnsType, "")) {
                single = Single.error(new AuthException(AuthException.SessionErrorType.INVALID_SESSION, null, null, 6, null));
            } else {
                Single activateDynDNS = RemoteActivatorImpl.getBackendRepository(RemoteActivatorImpl.this).activateDynDNS(dynDnsDomainName);
                final ErrorFlagSetter errorFlagSetter = new ErrorFlagSetter(error);
                // doOnError only raises the shared flag and lets the error travel on to
                // onErrorResumeNext. Errors from earlier steps leave the flag false.
                single = activateDynDNS.doOnError(throwable -> errorFlagSetter.invoke(throwable));
            }
            return single;
        }).flatMap(value -> {
            ActivatorResponse activatorResponse = (ActivatorResponse) value;
            // enableHttps(true) runs a second time here, delayed by 3000 ms (3 s) before its
            // result is paired with the response's domain name.
            Single delayedHttps = RemoteActivatorImpl.getTr64Repository(RemoteActivatorImpl.this).enableHttps(true).delay(3000L, TimeUnit.MILLISECONDS);
            final DomainPairMapper domainPairMapper = new DomainPairMapper(activatorResponse);
            return delayedHttps.map(result -> domainPairMapper.invoke(result));
        }).flatMap(value -> {
            Pair it = (Pair) value;
            Single remoteSingle;
            // Here the first element, named dynDnsDomainName, is the second enableHttps result.
            // The second element is the domain name from the DynDNS response.
            String dynDnsDomainName = (String) it.getFirst();
            String domainName = (String) it.getSecond();
            // Null, "0" or empty fails with INVALID_SESSION and saves nothing. Any other value is
            // stored together with domainName as the remote endpoint.
            if (!(dynDnsDomainName == null || Intrinsics.areEqual(dynDnsDomainName, "0") || Intrinsics.areEqual(dynDnsDomainName, ""))) {
                DeviceAction remoteConfig = new DeviceAction(domainName, dynDnsDomainName);
                // The endpoint is saved before onSessionChanged(true) is called.
                RemoteActivatorImpl.getPreferences(RemoteActivatorImpl.this).setRemoteEndpoint(remoteConfig);
                RemoteActivatorImpl.getConnectionMonitor(RemoteActivatorImpl.this).onSessionChanged(true);
                // The result is remoteConfig whether observeSession completes or fails, so an
                // error at this step never fails the activation.
                remoteSingle = RemoteActivatorImpl.getTr64Repository(RemoteActivatorImpl.this).observeSession().toSingleDefault(remoteConfig).onErrorReturnItem(remoteConfig);
            } else {
                remoteSingle = Single.error(new AuthException(AuthException.SessionErrorType.INVALID_SESSION, null, null, 6, null));
            }
            return remoteSingle;
        }).onErrorResumeNext(throwable -> (SingleSource) errorResponseMapper.invoke(throwable)).doFinally(() -> switchToAppUser(this));
        Intrinsics.checkNotNullExpressionValue(activateRemote, "override fun activateRem…de.MODE_APP_USER) }\n    }");
        return activateRemote;
    }

    // Back to the app user once the activation has finished, whatever its outcome.
    private static final void switchToAppUser(RemoteActivatorImpl activator) {
        Intrinsics.checkNotNullParameter(activator, "this$0");
        activator.tr64DataProviderImpl.setUserMode(UserMode.MODE_APP_USER);
    }

    /**
     * These static accessors let the chain's lambdas, and DslNameFilter for the TR-64 repository,
     * reach the private fields.
     */
    public static final DynDnsService getBackendRepository(RemoteActivatorImpl activator) {
        return activator.backendRepository;
    }

    public static final NetworkMonitor getConnectionMonitor(RemoteActivatorImpl activator) {
        return activator.connectionMonitor;
    }

    public static final app.settings.SessionStore getPreferences(RemoteActivatorImpl activator) {
        return activator.preferences;
    }

    public static final Tr64Repository getTr64Repository(RemoteActivatorImpl activator) {
        return activator.tr64Repository;
    }

    @Override
    public void disableRemoteAccess() {
        // A null endpoint is stored, then the monitor is told the session ended. The user mode is
        // not changed here.
        this.preferences.setRemoteEndpoint(null);
        this.connectionMonitor.onSessionChanged(false);
    }

    @Override
    public DeviceAction getRemoteConfig() {
        // Reads the endpoint from the same preferences store that activateRemote and
        // disableRemoteAccess write to.
        return this.preferences.getRemoteEndpoint();
    }

    /**
     * Has no members. The only instance is the one built through the marker constructor for the
     * static companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

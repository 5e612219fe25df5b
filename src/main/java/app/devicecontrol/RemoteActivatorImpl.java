package app.devicecontrol;

import com.garlerio.core.repository.backend.backend.ActivatorResponse;

import provider.Tr64DataProvider;
import app.session.UserMode;

import session.SessionStore;

import java.util.concurrent.TimeUnit;

import control.RemoteConfig;

import cd.u_2;
import cd.y_2;

import collections.h_2;
import collections.o_2;
import collections.x_2;

import fe.m_2;

import app.smarthome.domain.AuthException;
import app.smarthome.domain.ConnectionException;

import app.dyndns.DynDnsService;

import app.network.NetworkMonitor;

import app.telbevia.Tr64Repository;

public final class RemoteActivatorImpl implements RemoteActivator {
    public static final Companion companion = new Companion(null);

    private final DynDnsService backendRepository;

    private final NetworkMonitor connectionMonitor;

    private final SessionStore preferences;

    private final Tr64Repository tr64Repository;

    private final Tr64DataProvider tr64DataProviderImpl;

    public RemoteActivatorImpl(Tr64Repository tR64Repository, DynDnsService backendRepository, SessionStore preferences, NetworkMonitor connectionMonitor, Tr64DataProvider tR64DataProviderImpl) {
        o_2.g(tR64Repository, "tR64Repository");
        o_2.g(backendRepository, "backendRepository");
        o_2.g(preferences, "preferences");
        o_2.g(connectionMonitor, "connectionMonitor");
        o_2.g(tR64DataProviderImpl, "tR64DataProviderImpl");
        this.tr64Repository = tR64Repository;
        this.backendRepository = backendRepository;
        this.preferences = preferences;
        this.connectionMonitor = connectionMonitor;
        this.tr64DataProviderImpl = tR64DataProviderImpl;
    }

    @Override
    public u_2 activateRemote(String dslCustomerIdentification) {
        o_2.g(dslCustomerIdentification, "dslCustomerIdentification");
        // Shared flag set only when activateDynDNS fails. ErrorResponseMapper passes it to
        // ErrorMapper.toAppError.
        x_2 error = new x_2();
        // Activation runs as the admin user. switchToAppUser at the end of the chain restores the
        // app user.
        this.tr64DataProviderImpl.setUserMode(UserMode.MODE_ADMIN_USER);
        u_2 checkHomeNetwork = this.connectionMonitor.checkHomeNetwork();
        DslNameFilter dslNameFilter = new DslNameFilter(dslCustomerIdentification, this);
        ErrorResponseMapper errorResponseMapper = new ErrorResponseMapper(error);
        // The steps run in this order, each fed by the previous value: home network check,
        // TelbeVia info, DSL name match, DynDNS activation, HTTPS again, then storing the config.
        u_2 activateRemote = checkHomeNetwork.s(value -> {
            Boolean it = (Boolean) value;
            // Outside the home network no further step is attempted.
            if (!it.booleanValue()) {
                return u_2.r(new ConnectionException(ConnectionException.ConnectionErrorType.NO_CONNECTION_TO_HOME_NETWORK, null, null, 6, null));
            }
            return RemoteActivatorImpl.getTr64Repository(RemoteActivatorImpl.this).getTelbeViaInfo();
        }).s(value -> (y_2) dslNameFilter.U(value)).s(value -> {
            m_2 it = (m_2) value;
            u_2 single;
            String dynDnsType = (String) it.a();
            String dynDnsDomainName = (String) it.b();
            // A type of "0" or "" fails with INVALID_SESSION before any DynDNS call is made.
            if (o_2.b(dynDnsType, "0") || o_2.b(dynDnsType, "")) {
                single = u_2.r(new AuthException(AuthException.SessionErrorType.INVALID_SESSION, null, null, 6, null));
            } else {
                u_2 activateDynDNS = RemoteActivatorImpl.getBackendRepository(RemoteActivatorImpl.this).activateDynDNS(dynDnsDomainName);
                final ErrorFlagSetter errorFlagSetter = new ErrorFlagSetter(error);
                // Only a failure of this call sets the flag, so error mapping can tell a DynDNS
                // activation failure from other failures.
                single = activateDynDNS.o(throwable -> errorFlagSetter.U(throwable));
            }
            return single;
        }).s(value -> {
            ActivatorResponse activatorResponse = (ActivatorResponse) value;
            // enableHttps(true) runs a second time here, with 3000 ms (3 s) passed to j before its
            // result is paired with the response's domain name.
            u_2 delayedHttps = RemoteActivatorImpl.getTr64Repository(RemoteActivatorImpl.this).enableHttps(true).j(3000L, TimeUnit.MILLISECONDS);
            final DomainPairMapper domainPairMapper = new DomainPairMapper(activatorResponse);
            return delayedHttps.w(result -> domainPairMapper.U(result));
        }).s(value -> {
            m_2 it = (m_2) value;
            u_2 remoteSingle;
            // The first element comes from the enableHttps result and the second from
            // ActivatorResponse.getDomainName().
            String dynDnsDomainName = (String) it.a();
            String domainName = (String) it.b();
            // The remote config is saved only if the first element is non-null and neither "0" nor
            // "". Otherwise the chain fails with INVALID_SESSION.
            if (!(dynDnsDomainName == null || o_2.b(dynDnsDomainName, "0") || o_2.b(dynDnsDomainName, ""))) {
                RemoteConfig remoteConfig = new RemoteConfig(domainName, dynDnsDomainName);
                // The endpoint is stored before onSessionChanged(true). disableRemoteAccess
                // mirrors this by clearing it before onSessionChanged(false).
                RemoteActivatorImpl.getPreferences(RemoteActivatorImpl.this).setRemoteEndpoint(remoteConfig);
                RemoteActivatorImpl.getConnectionMonitor(RemoteActivatorImpl.this).onSessionChanged(true);
                remoteSingle = RemoteActivatorImpl.getTr64Repository(RemoteActivatorImpl.this).observeSession().C(remoteConfig).A(remoteConfig);
            } else {
                remoteSingle = u_2.r(new AuthException(AuthException.SessionErrorType.INVALID_SESSION, null, null, 6, null));
            }
            return remoteSingle;
        }).z(throwable -> (y_2) errorResponseMapper.U(throwable)).m(() -> switchToAppUser(this));
        o_2.f(activateRemote, "override fun activateRem…de.MODE_APP_USER) }\n    }");
        return activateRemote;
    }

    // Back to the app user once the activation has finished, whatever its outcome.
    private static final void switchToAppUser(RemoteActivatorImpl activator) {
        o_2.g(activator, "this$0");
        activator.tr64DataProviderImpl.setUserMode(UserMode.MODE_APP_USER);
    }

    /**
     * These static accessors let the lambdas and DslNameFilter reach the private fields.
     */
    public static final DynDnsService getBackendRepository(RemoteActivatorImpl activator) {
        return activator.backendRepository;
    }

    public static final NetworkMonitor getConnectionMonitor(RemoteActivatorImpl activator) {
        return activator.connectionMonitor;
    }

    public static final SessionStore getPreferences(RemoteActivatorImpl activator) {
        return activator.preferences;
    }

    public static final Tr64Repository getTr64Repository(RemoteActivatorImpl activator) {
        return activator.tr64Repository;
    }

    @Override
    public void disableRemoteAccess() {
        // Same order as activation: the endpoint changes first, then the monitor is told.
        this.preferences.setRemoteEndpoint(null);
        this.connectionMonitor.onSessionChanged(false);
    }

    @Override
    public RemoteConfig getRemoteConfig() {
        return this.preferences.getRemoteEndpoint();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 constructorMarker) {
            this();
        }
    }
}

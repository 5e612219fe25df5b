/*
 * Implements SessionApi by calling TR-064 SOAP actions on a box through Api, with every
 * action-based method going through one shared pipeline. getActionParts resolves the device
 * description (cached on the config through setRoot), finds the service by id across devices,
 * loads that service's SCPD action list, picks the action by name and builds a Request holding the
 * SOAPAction header, control URL and XML body. Each public method then sends that Request through
 * the matching Api call and unwraps the reply with one of the extractor singletons. buildUrl
 * derives scheme, host and port from the config and from the SessionStore's connection state, and
 * setConnectionState chains root XML, box info and security port into successively wrapped
 * ConnectionConfig values.
 */
package app.tr064;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import com.garlerio.avmtr64.api.Api;
import com.garlerio.avmtr64.api.data.Action;
import com.garlerio.avmtr64.api.data.BoxInfo;
import com.garlerio.avmtr64.api.data.Device;
import com.garlerio.avmtr64.api.data.DeviceList;
import com.garlerio.avmtr64.api.data.Root;
import com.garlerio.avmtr64.api.data.Service;
import com.garlerio.avmtr64.api.data.ServiceList;
import com.garlerio.avmtr64.api.data.SystemInfo;
import com.garlerio.avmtr64.api.data.SystemVersion;
import com.garlerio.avmtr64.api.getsecurityport.GetSecurityPortResponse;

import app.auth.AppUserCredentials;
import app.session.ConnectionConfig;
import app.session.SessionStore;
import app.session.UserMode;

import soap.IdGenerator;
import soap.SoapRequestBuilder;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Arrays;

public final class Tr064Client implements SessionApi {
    public static final Companion Companion = new Companion();
    private final Api api;
    /**
     * Supplies the default config, the connection flag and host read by buildUrl, and receives the
     * user-mode switches made around app registration.
     */
    private final SessionStore dataProvider;

    public Tr064Client(Api api, SessionStore dataProvider) {
        this.api = api;
        this.dataProvider = dataProvider;
    }

    /**
     * Static so buildSoapMessage can call it from a callable; a null action name, service type or
     * control URL throws IllegalArgumentException, which fromCallable turns into an error signal
     * of the returned Single.
     */
    private static Request buildSoapRequest(Action action, Service service, ActionArgument[] arguments, Tr064Client client, ConnectionConfig setup, String host) {
        String name = action.getName();
        if (name == null) {
            throw new IllegalArgumentException("Action has no name");
        }
        String type = service.getServiceType();
        if (type == null) {
            throw new IllegalArgumentException("Service has no type");
        }
        String controlUrl = service.getControlURL();
        if (controlUrl == null) {
            throw new IllegalArgumentException("Service control URL is not available");
        }
        SoapRequestBuilder xmlBuilder = SoapRequestBuilder.INSTANCE;
        String header = xmlBuilder.soapActionHeader(name, type);
        // The argument array is copied before it reaches the builder, so the builder never shares
        // the caller's varargs array.
        String body = xmlBuilder.buildEnvelope(name, type, Arrays.copyOf(arguments, arguments.length));
        // The URL uses the override host when one is given, otherwise the session or direct
        // address, and includes the port on the direct path.
        String url = client.buildUrl(controlUrl, setup, host, true, false);
        // Request is an inner class, so it must be created through a Tr064Client instance.
        return client.new Request(header, url, body);
    }

    /**
     * Returns the first service whose id matches exactly (case-sensitive, null-safe comparison),
     * or null when the list, its services or any match is absent.
     */
    private final Service findServiceById(ServiceList list, String serviceId) {
        if (list != null) {
            Iterable services = list.getServices();
            if (services != null) {
                for (Object candidate : services) {
                    if (kotlin.text.StringsKt.equals(((Service) candidate).getServiceId(), serviceId, false)) {
                        return (Service) candidate;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds the Request for one action in four chained steps: root description, service lookup,
     * SCPD action list, action lookup and SOAP build. Any step that fails or throws ends the
     * Single with an error, and no network call starts until subscription.
     */
    private final Single getActionParts(final String actionName, final String serviceId, ConnectionConfig config, final String host, final ActionArgument... arguments) {
        // A null config falls back to the one held by the SessionStore, so callers without a setup
        // act on the stored session.
        final ConnectionConfig setupToUse = config == null ? dataProvider.getConfig() : config;
        Single rootSource;
        // A root already stored on the config skips the description download.
        if (setupToUse.getRoot() != null) {
            rootSource = Single.just(setupToUse.getRoot());
        } else {
            rootSource = fetchRootXml(setupToUse);
        }
        Single serviceSingle = rootSource.flatMap(root -> {
            // Stores the fetched root on the config object itself, so later calls with the same
            // config reuse it through the check above.
            setupToUse.setRoot((Root) root);
            // Wrapping the lookup in fromCallable turns the missing-service exception into an
            // error of the Single instead of a throw inside flatMap.
            return Single.fromCallable(() -> {
                Service service = findServiceInDevices(serviceId, setupToUse);
                if (service == null) {
                    throw new IllegalArgumentException("Service is not available");
                }
                return service;
            });
        });
        Single actionsSingle = serviceSingle.flatMap(service ->
                fetchServiceScpd((Service) service, setupToUse).map(actions -> TuplesKt.to(actions, service)));
        Single requestSingle = actionsSingle.flatMap(pair -> {
            Pair actionsAndService = (Pair) pair;
            ArrayList actions = (ArrayList) actionsAndService.getFirst();
            Service service = (Service) actionsAndService.getSecond();
            Action action = null;
            // Matching is case-sensitive and stops at the first action with the requested name.
            if (actions != null) {
                for (Object candidate : actions) {
                    if (kotlin.text.StringsKt.equals(((Action) candidate).getName(), actionName, false)) {
                        action = (Action) candidate;
                        break;
                    }
                }
            }
            if (action == null) {
                throw new IllegalArgumentException("Action is not available");
            }
            return buildSoapMessage(action, service, setupToUse, host, Arrays.copyOf(arguments, arguments.length));
        });
        return requestSingle;
    }

    /**
     * Fails with IllegalArgumentException when the service has no SCPD URL; otherwise downloads
     * the description through the session or direct address and maps it to its action list.
     */
    private final Single fetchServiceScpd(Service service, ConnectionConfig setup) {
        String scpdurl = service.getScpdurl();
        if (scpdurl == null) {
            return Single.error(new IllegalArgumentException("SCPD URL is not available"));
        }
        Single actions = api.getActions(buildUrl(scpdurl, setup, null, true, false));
        Single actionList = actions.map(scpd -> ActionListExtractor.INSTANCE.invoke(scpd));
        return actionList;
    }

    /**
     * Needs the config's description path; without one the Single fails with IllegalStateException
     * instead of issuing a request.
     */
    private final Single fetchRootXml(ConnectionConfig setup) {
        String rootPath = setup.getDescriptionPath();
        if (rootPath == null) {
            return Single.error(new IllegalStateException("No root xml."));
        }
        return api.getRootXML(buildUrl(rootPath, setup, null, true, false));
    }

    // Looks in the root device first, then in its child devices and their own children.
    private final Service findServiceInDevices(String serviceId, ConnectionConfig setup) {
        Root root = setup.getRoot();
        Device rootDevice = root != null ? root.getDevice() : null;
        Service found = findServiceById(rootDevice != null ? rootDevice.getServiceList() : null, serviceId);
        if (found == null && rootDevice != null) {
            DeviceList childDeviceList = rootDevice.getDeviceList();
            if (childDeviceList != null) {
                Iterable devices = childDeviceList.getDevices();
                if (devices != null) {
                    // Search stops at the second level below the root: each child is checked, then
                    // that child's own children, and the first hit is returned at once; deeper
                    // devices are never visited.
                    for (Device device : (Iterable<Device>) devices) {
                        found = findServiceById(device.getServiceList(), serviceId);
                        if (found == null) {
                            Service nested = null;
                            DeviceList nestedDeviceList = device.getDeviceList();
                            if (nestedDeviceList != null) {
                                Iterable nestedDevices = nestedDeviceList.getDevices();
                                if (nestedDevices != null) {
                                    for (Device nestedDevice : (Iterable<Device>) nestedDevices) {
                                        nested = findServiceById(nestedDevice.getServiceList(), serviceId);
                                        if (nested != null) {
                                            break;
                                        }
                                    }
                                }
                            }
                            found = nested;
                        }
                        if (found != null) {
                            return found;
                        }
                    }
                }
            }
        }
        return found;
    }

    // An explicit host or an active remote session is reached through the /tr064 prefix,
    // otherwise the box is addressed directly, optionally with its (security) port.
    private final String buildUrl(String path, ConnectionConfig setup, String overrideHost, boolean requiresDescription, boolean ignoreSession) {
        // Scheme follows isSecure only, for every branch below.
        String str = setup.isSecure() ? "https" : "http";
        // An explicit host always wins over session and config, and never gets a port.
        if (overrideHost != null) {
            return str + "://" + overrideHost + "/tr064" + path;
        }
        // While the store reports a connection, the store's host is used unless ignoreSession is
        // set, as getBoxInfo may request.
        if (dataProvider.isConnected() && !ignoreSession) {
            return str + "://" + dataProvider.getHost() + "/tr064" + path;
        }
        // The Integer from getSessionId, set by setConnectionState from the security port,
        // replaces the plain port whenever present.
        Integer securityPort = setup.getSessionId();
        int port = securityPort != null ? securityPort.intValue() : setup.getPort();
        return requiresDescription ? str + "://" + setup.getHost() + ":" + port + path : str + "://" + setup.getHost() + path;
    }

    /**
     * Runs GetSecurityPort on the DeviceInfo service with no arguments, using the given setup or
     * the stored one when null, and emits the unwrapped response.
     */
    public Single getSecurityPort(ConnectionConfig setup) {
        Single actionPartSource = getActionParts("GetSecurityPort", "urn:DeviceInfo-com:serviceId:DeviceInfo1", setup, null, new ActionArgument[0]);
        actionPartSource = actionPartSource.flatMap(part -> {
            Request it = (Request) part;
            Single securityPort = api.getSecurityPort(it.getHeader(), it.getUrl(), it.getBody());
            Single mappedResponse = securityPort.map(envelope -> SecurityPortResponseExtractor.INSTANCE.invoke(envelope));
            return mappedResponse;
        });
        return actionPartSource;
    }

    @Override
    public Single loginWithPassword(final String userDisplayName) {
        // Fresh password, alias and UUID are generated per call; they are sent to the box and
        // returned as the new app user's credentials.
        IdGenerator idGenerator = IdGenerator.INSTANCE;
        final String keyPassword = idGenerator.createPassword();
        final String keyUserName = idGenerator.createAlias();
        final String appId = idGenerator.randomUuidString();
        // Registers the app through RegisterApp, passing the display name, the generated
        // credentials and fixed rights values; the MAC argument is an empty string.
        Single actionPartSource = getActionParts("RegisterApp", "urn:X_AVM-DE_AppSetup-com:serviceId:X_AVM-DE_AppSetup1", null, null, new ActionArgument("NewAppId", appId), new ActionArgument("NewAppDisplayName", userDisplayName), new ActionArgument("NewAppDeviceMAC", ""), new ActionArgument("NewAppUsername", keyUserName), new ActionArgument("NewAppPassword", keyPassword), new ActionArgument("NewAppRight", "RW"), new ActionArgument("NewNasRight", "NO"), new ActionArgument("NewPhoneRight", "RW"), new ActionArgument("NewHomeautoRight", "RW"), new ActionArgument("NewAppInternetRights", 1));
        actionPartSource = actionPartSource.flatMap(part -> {
            Request it = (Request) part;
            // Admin mode is set before the createAppUser call is built, and the Completable is
            // turned into the credentials once it completes.
            dataProvider.setUserMode(UserMode.MODE_ADMIN_USER);
            return api.createAppUser(it.getHeader(), it.getUrl(), it.getBody()).toSingleDefault(new AppUserCredentials(keyUserName, keyPassword, appId, userDisplayName));
        });
        // doFinally restores app-user mode on success, error or disposal, so the admin mode never
        // outlives this call.
        Single doFinally = actionPartSource.doFinally(() -> dataProvider.setUserMode(UserMode.MODE_APP_USER));
        return doFinally;
    }

    @Override
    public Single logout() {
        // Sends X_AVM-DE_GetUserList on LANConfigSecurity and emits the unwrapped user list
        // response.
        Single actionPartSource = getActionParts("X_AVM-DE_GetUserList", "urn:LANConfigSecurity-com:serviceId:LANConfigSecurity1", null, null, new ActionArgument[0]);
        actionPartSource = actionPartSource.flatMap(part -> {
            Request it = (Request) part;
            Single userList = api.getUserList(it.getHeader(), it.getUrl(), it.getBody());
            Single mappedResponse = userList.map(envelope -> UserListResponseExtractor.INSTANCE.invoke(envelope));
            return mappedResponse;
        });
        return actionPartSource;
    }

    @Override
    public Single setRememberMe(boolean remember) {
        // Sends SetEnable on the remote-access service with NewEnabled set to 1 for true and 0 for
        // false.
        Single actionPartSource = getActionParts("SetEnable", "urn:X_AVM-DE_RemoteAccess-com:serviceId:X_AVM-DE_RemoteAccess1", null, null, new ActionArgument("NewEnabled", Integer.valueOf(remember ? 1 : 0)));
        actionPartSource = actionPartSource.flatMap(part -> {
            Request it = (Request) part;
            Single enabled = api.setEnabled(it.getHeader(), it.getUrl(), it.getBody());
            Single mappedResponse = enabled.map(envelope -> SetEnabledResponseExtractor.INSTANCE.invoke(envelope));
            return mappedResponse;
        });
        return actionPartSource;
    }

    @Override
    public Single setConnectionState(ConnectionConfig.ConfigWithHost newSetup) {
        // One-element array lets the lambdas below replace the config step by step while sharing
        // the same holder.
        final ConnectionConfig[] setupHolder = {(ConnectionConfig) newSetup};
        Single rootSetupStep = fetchRootXml((ConnectionConfig) newSetup);
        // Root download wraps the holder in ConfigWithRoot and only completes; andThen then emits
        // the box info.
        Single setupWithRootSingle = rootSetupStep.flatMapCompletable(root -> {
            setupHolder[0] = new ConnectionConfig.ConfigWithRoot(setupHolder[0], (Root) root);
            return Completable.complete();
        }).andThen(getBoxInfo(setupHolder[0], false));
        Single boxInfoStep = setupWithRootSingle.flatMap(details -> {
            setupHolder[0] = new ConnectionConfig.ConfigWithBoxInfo(setupHolder[0], (BoxInfo) details);
            // defer makes getSecurityPort read the holder only at subscription, after the
            // ConfigWithBoxInfo wrapper is stored.
            return Single.defer(() -> getSecurityPort(setupHolder[0]));
        });
        Single configSingle = boxInfoStep.flatMap(response -> {
            GetSecurityPortResponse r = (GetSecurityPortResponse) response;
            Integer portResult = r != null ? r.getNewSecurityPort() : null;
            // A reported port wraps the config once more as ConfigWithSessionId; without one the
            // box-info config is emitted as is.
            if (portResult != null) {
                return Single.just(new ConnectionConfig.ConfigWithSessionId(setupHolder[0], portResult.intValue()));
            }
            return Single.just(setupHolder[0]);
        });
        return configSingle;
    }

    @Override
    public Completable getStateStream() {
        // Sends ForceTermination on WANPPPConnection and completes when the Api call completes,
        // emitting no value.
        Single actionPartSource = getActionParts("ForceTermination", "urn:WANPPPConnection-com:serviceId:WANPPPConnection1", null, null, new ActionArgument[0]);
        Completable termination = actionPartSource.flatMapCompletable(part -> {
            Request it = (Request) part;
            return api.forceTermination(it.getHeader(), it.getUrl(), it.getBody());
        });
        return termination;
    }

    @Override
    public Single refreshSession() {
        // Sends GetUserName on WANPPPConnection and emits the user name string from
        // UserNameResponseExtractor.
        Single actionPartSource = getActionParts("GetUserName", "urn:WANPPPConnection-com:serviceId:WANPPPConnection1", null, null, new ActionArgument[0]);
        actionPartSource = actionPartSource.flatMap(part -> {
            Request it = (Request) part;
            Single userNameResponse = api.getUserName(it.getHeader(), it.getUrl(), it.getBody());
            Single mappedResponse = userNameResponse.map(envelope -> UserNameResponseExtractor.INSTANCE.invoke(envelope));
            return mappedResponse;
        });
        return actionPartSource;
    }

    @Override
    public Single loginWithSessionId(String host) {
        // Host is passed through to buildUrl, so this request goes to that host under /tr064
        // regardless of session state.
        Single actionPartSource = getActionParts("X_AVM-DE_CreateUrlSID", "urn:DeviceConfig-com:serviceId:DeviceConfig1", null, host, new ActionArgument[0]);
        actionPartSource = actionPartSource.flatMap(part -> {
            Request it = (Request) part;
            Single responseEnvelope = api.createUrlSID(it.getHeader(), it.getUrl(), it.getBody());
            Single mappedOutput = responseEnvelope.map(envelope -> CreateUrlSidResponseExtractor.INSTANCE.invoke(envelope));
            return mappedOutput;
        });
        return actionPartSource;
    }

    @Override
    public Single getBoxInfo(ConnectionConfig setup, boolean ignoreSession) {
        // Fails with IllegalStateException without a box-info path; the URL never carries a port,
        // and ignoreSession lets the caller bypass the session host.
        String juisPath = setup.getBoxInfoPath();
        if (juisPath == null) {
            return Single.error(new IllegalStateException("No juis_boxinfo xml."));
        }
        return api.getBoxInfoXml(buildUrl(juisPath, setup, null, false, ignoreSession));
    }

    @Override
    public Single createSession(ConnectionConfig setup) {
        // Reading the root inside fromCallable defers it to subscription; a missing root or
        // version falls back to a new empty SystemVersion.
        return Single.fromCallable(() -> {
            Root root = setup.getRoot();
            SystemVersion systemVersion = root != null ? root.getSystemVersion() : null;
            return systemVersion != null ? new SystemInfo(systemVersion, setup)
                    : new SystemInfo(new SystemVersion(), setup);
        });
    }

    private final Single buildSoapMessage(Action action, Service service, ConnectionConfig setup, String host, ActionArgument... arguments) {
        // Defers the build so its IllegalArgumentException checks become an error of the Single.
        return Single.fromCallable(() -> buildSoapRequest(action, service, arguments, this, setup, host));
    }

    /**
     * Name and value pair for one SOAP input argument; values are Strings or Integers here and are
     * handed to SoapRequestBuilder.buildEnvelope.
     */
    public static final class ActionArgument {
        private final String name;
        private final Object value;

        public ActionArgument(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return this.name;
        }

        public final Object getValue() {
            return this.value;
        }
    }

    /**
     * Holds the SOAPAction header, target URL and envelope body that each Api call receives in
     * that order.
     */
    final class Request {
        private final String body;
        private final String header;
        private final String url;

        public Request(String header, String url, String body) {
            this.header = header;
            this.url = url;
            this.body = body;
        }

        public final String getBody() {
            return this.body;
        }

        public final String getHeader() {
            return this.header;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

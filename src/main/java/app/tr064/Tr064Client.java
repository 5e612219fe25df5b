package app.tr064;

import cd.b_2;
import cd.u_2;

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

import fe.m_2;
import fe.r_2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Sends TR-064 SOAP actions. Each call finds the service in the root description, reads the
 * service's SCPD action list, checks that the named action is there, and only then builds and
 * sends the request.
 */
public final class Tr064Client implements SessionApi {
    public static final Companion Companion = new Companion();
    private final Api api;
    private final SessionStore dataProvider;

    public Tr064Client(Api api, SessionStore dataProvider) {
        this.api = api;
        this.dataProvider = dataProvider;
    }

    /**
     * Throws IllegalArgumentException when the action name, service type or control URL is
     * missing. The request goes to the control URL in port form, and an active session is
     * honoured.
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
        String body = xmlBuilder.buildEnvelope(name, type, Arrays.copyOf(arguments, arguments.length));
        String url = client.buildUrl(controlUrl, setup, host, true, false);
        return client.new Request(header, url, body);
    }

    /**
     * Returns the first service whose id matches. It returns null for a null list, a null service
     * collection or no match.
     */
    private final Service findServiceById(ServiceList list, String serviceId) {
        if (list != null) {
            Iterable services = list.getServices();
            if (services != null) {
                for (Object candidate : services) {
                    if (bf.l_2.s(((Service) candidate).getServiceId(), serviceId, false, 2, null)) {
                        return (Service) candidate;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Resolves the parts in this order: root description, service by id, SCPD actions, named
     * action, request. A null config falls back to the stored config. A missing service or action
     * ends in IllegalArgumentException.
     */
    private final u_2 getActionParts(final String actionName, final String serviceId, ConnectionConfig config, final String host, final ActionArgument... arguments) {
        final ConnectionConfig setupToUse = config == null ? dataProvider.getConfig() : config;
        u_2 rootSource;
        // A cached root skips the network fetch, so a root stored on the config is reused by every
        // later action.
        if (setupToUse.getRoot() != null) {
            rootSource = u_2.v(setupToUse.getRoot());
        } else {
            rootSource = fetchRootXml(setupToUse);
        }
        u_2 serviceSingle = rootSource.s(root -> {
            // The root has to be stored on the config before findServiceInDevices runs, because
            // that method reads the root from the config and not from this value.
            setupToUse.setRoot((Root) root);
            return u_2.u(() -> {
                Service service = findServiceInDevices(serviceId, setupToUse);
                if (service == null) {
                    throw new IllegalArgumentException("Service is not available");
                }
                return service;
            });
        });
        u_2 actionsSingle = serviceSingle.s(service ->
                fetchServiceScpd((Service) service, setupToUse).w(actions -> r_2.a(actions, service)));
        u_2 requestSingle = actionsSingle.s(pair -> {
            m_2 actionsAndService = (m_2) pair;
            ArrayList actions = (ArrayList) actionsAndService.a();
            Service service = (Service) actionsAndService.b();
            Action action = null;
            if (actions != null) {
                // Only the first action with a matching name is used.
                for (Object candidate : actions) {
                    if (bf.l_2.s(((Action) candidate).getName(), actionName, false, 2, null)) {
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
     * A missing SCPD URL is returned as an IllegalArgumentException instead of being thrown. The
     * error therefore reaches callers through the same value as the fetch result.
     */
    private final u_2 fetchServiceScpd(Service service, ConnectionConfig setup) {
        String scpdurl = service.getScpdurl();
        if (scpdurl == null) {
            return u_2.r(new IllegalArgumentException("SCPD URL is not available"));
        }
        u_2 actions = api.getActions(buildUrl(scpdurl, setup, null, true, false));
        u_2 actionList = actions.w(scpd -> ActionListExtractor.INSTANCE.U(scpd));
        return actionList;
    }

    /**
     * Without a description path, the IllegalStateException is returned and not thrown. The path
     * is requested in port form.
     */
    private final u_2 fetchRootXml(ConnectionConfig setup) {
        String rootPath = setup.getDescriptionPath();
        if (rootPath == null) {
            return u_2.r(new IllegalStateException("No root xml."));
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
                            // nested is the first match among grandchildren, or null. The search
                            // never goes below this second level of child devices.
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
        String str = setup.isSecure() ? "https" : "http";
        if (overrideHost != null) {
            return str + "://" + overrideHost + "/tr064" + path;
        }
        // ignoreSession only affects this branch. An explicit host always wins.
        if (dataProvider.isConnected() && !ignoreSession) {
            return str + "://" + dataProvider.getHost() + "/tr064" + path;
        }
        Integer securityPort = setup.getSecurityPort();
        int port = securityPort != null ? securityPort.intValue() : setup.getPort();
        return requiresDescription ? str + "://" + setup.getHost() + ":" + port + path : str + "://" + setup.getHost() + path;
    }

    /**
     * Takes an explicit setup, so it also works for a config that is not stored yet, as
     * setConnectionState needs. The response is null when the envelope has no body.
     */
    public u_2 getSecurityPort(ConnectionConfig setup) {
        u_2 actionPartSource = getActionParts("GetSecurityPort", "urn:DeviceInfo-com:serviceId:DeviceInfo1", setup, null, new ActionArgument[0]);
        actionPartSource = actionPartSource.s(part -> {
            Request it = (Request) part;
            u_2 securityPort = api.getSecurityPort(it.getHeader(), it.getUrl(), it.getBody());
            u_2 mappedResponse = securityPort.w(envelope -> SecurityPortResponseExtractor.INSTANCE.U(envelope));
            return mappedResponse;
        });
        return actionPartSource;
    }

    @Override
    public u_2 loginWithPassword(final String userDisplayName) {
        IdGenerator idGenerator = IdGenerator.INSTANCE;
        final String keyPassword = idGenerator.createPassword();
        final String keyUserName = idGenerator.createAlias();
        final String appId = idGenerator.randomUuidString();
        // NewAppDeviceMAC is sent empty. NewAppInternetRights is the integer 1, while the other
        // rights are strings.
        u_2 actionPartSource = getActionParts("RegisterApp", "urn:X_AVM-DE_AppSetup-com:serviceId:X_AVM-DE_AppSetup1", null, null, new ActionArgument("NewAppId", appId), new ActionArgument("NewAppDisplayName", userDisplayName), new ActionArgument("NewAppDeviceMAC", ""), new ActionArgument("NewAppUsername", keyUserName), new ActionArgument("NewAppPassword", keyPassword), new ActionArgument("NewAppRight", "RW"), new ActionArgument("NewNasRight", "NO"), new ActionArgument("NewPhoneRight", "RW"), new ActionArgument("NewHomeautoRight", "RW"), new ActionArgument("NewAppInternetRights", 1));
        actionPartSource = actionPartSource.s(part -> {
            Request it = (Request) part;
            dataProvider.setUserMode(UserMode.MODE_ADMIN_USER);
            // The credentials come from the locally generated values; the registration response
            // body is not read.
            return api.createAppUser(it.getHeader(), it.getUrl(), it.getBody()).C(new AppUserCredentials(keyUserName, keyPassword, appId, userDisplayName));
        });
        u_2 doFinally = actionPartSource.m(() -> dataProvider.setUserMode(UserMode.MODE_APP_USER));
        return doFinally;
    }

    @Override
    public u_2 logout() {
        // Yields the user list response of the LANConfigSecurity service, or null when the
        // envelope has no body.
        u_2 actionPartSource = getActionParts("X_AVM-DE_GetUserList", "urn:LANConfigSecurity-com:serviceId:LANConfigSecurity1", null, null, new ActionArgument[0]);
        actionPartSource = actionPartSource.s(part -> {
            Request it = (Request) part;
            u_2 userList = api.getUserList(it.getHeader(), it.getUrl(), it.getBody());
            u_2 mappedResponse = userList.w(envelope -> UserListResponseExtractor.INSTANCE.U(envelope));
            return mappedResponse;
        });
        return actionPartSource;
    }

    @Override
    public u_2 setRememberMe(boolean remember) {
        // remember maps to NewEnabled 1 when true and 0 when false.
        u_2 actionPartSource = getActionParts("SetEnable", "urn:X_AVM-DE_RemoteAccess-com:serviceId:X_AVM-DE_RemoteAccess1", null, null, new ActionArgument("NewEnabled", Integer.valueOf(remember ? 1 : 0)));
        actionPartSource = actionPartSource.s(part -> {
            Request it = (Request) part;
            u_2 enabled = api.setEnabled(it.getHeader(), it.getUrl(), it.getBody());
            u_2 mappedResponse = enabled.w(envelope -> SetEnabledResponseExtractor.INSTANCE.U(envelope));
            return mappedResponse;
        });
        return actionPartSource;
    }

    @Override
    public u_2 setConnectionState(ConnectionConfig.NewSetup newSetup) {
        // The config grows step by step: root, then box info, then security port. A one-element
        // array carries it between lambdas, since lambdas can only capture effectively final
        // variables.
        final ConnectionConfig[] setupHolder = {(ConnectionConfig) newSetup};
        u_2 rootSetupStep = fetchRootXml((ConnectionConfig) newSetup);
        u_2 setupWithRootSingle = rootSetupStep.t(root -> {
            setupHolder[0] = new ConnectionConfig.ConfigWithRoot(setupHolder[0], (Root) root);
            return b_2.g();
        }).e(saveSession(setupHolder[0], false));
        u_2 boxInfoStep = setupWithRootSingle.s(details -> {
            setupHolder[0] = new ConnectionConfig.ConfigWithBoxInfo(setupHolder[0], (BoxInfo) details);
            return u_2.g(() -> getSecurityPort(setupHolder[0]));
        });
        u_2 configSingle = boxInfoStep.s(response -> {
            GetSecurityPortResponse r = (GetSecurityPortResponse) response;
            Integer portResult = r != null ? r.getNewSecurityPort() : null;
            // Without a port in the response, the config is passed on unchanged.
            if (portResult != null) {
                return u_2.v(new ConnectionConfig.ConfigWithSessionId(setupHolder[0], portResult.intValue()));
            }
            return u_2.v(setupHolder[0]);
        });
        return configSingle;
    }

    @Override
    public b_2 getStateStream() {
        // ForceTermination takes no arguments, and its response content is not mapped.
        u_2 actionPartSource = getActionParts("ForceTermination", "urn:WANPPPConnection-com:serviceId:WANPPPConnection1", null, null, new ActionArgument[0]);
        b_2 termination = actionPartSource.t(part -> {
            Request it = (Request) part;
            return api.forceTermination(it.getHeader(), it.getUrl(), it.getBody());
        });
        return termination;
    }

    @Override
    public u_2 refreshSession() {
        u_2 actionPartSource = getActionParts("GetUserName", "urn:WANPPPConnection-com:serviceId:WANPPPConnection1", null, null, new ActionArgument[0]);
        actionPartSource = actionPartSource.s(part -> {
            Request it = (Request) part;
            u_2 userNameResponse = api.getUserName(it.getHeader(), it.getUrl(), it.getBody());
            u_2 mappedResponse = userNameResponse.w(envelope -> UserNameResponseExtractor.INSTANCE.U(envelope));
            return mappedResponse;
        });
        return actionPartSource;
    }

    @Override
    public u_2 loginWithSessionId(String host) {
        // The only call here that passes a host. The control URL therefore always uses the /tr064
        // prefix on that host.
        u_2 actionPartSource = getActionParts("X_AVM-DE_CreateUrlSID", "urn:DeviceConfig-com:serviceId:DeviceConfig1", null, host, new ActionArgument[0]);
        actionPartSource = actionPartSource.s(part -> {
            Request it = (Request) part;
            u_2 responseEnvelope = api.createUrlSID(it.getHeader(), it.getUrl(), it.getBody());
            u_2 mappedOutput = responseEnvelope.w(envelope -> CreateUrlSidResponseExtractor.INSTANCE.U(envelope));
            return mappedOutput;
        });
        return actionPartSource;
    }

    @Override
    public u_2 saveSession(ConnectionConfig setup, boolean ignoreSession) {
        String juisPath = setup.getBoxInfoPath();
        if (juisPath == null) {
            return u_2.r(new IllegalStateException("No juis_boxinfo xml."));
        }
        return api.getBoxInfoXml(buildUrl(juisPath, setup, null, false, ignoreSession));
    }

    @Override
    public u_2 getSystemInfo(ConnectionConfig setup) {
        return u_2.u(() -> {
            Root root = setup.getRoot();
            SystemVersion systemVersion = root != null ? root.getSystemVersion() : null;
            return systemVersion != null ? new SystemInfo(systemVersion, setup)
                    : new SystemInfo(new SystemVersion(), setup);
        });
    }

    private final u_2 buildSoapMessage(Action action, Service service, ConnectionConfig setup, String host, ActionArgument... arguments) {
        return u_2.u(() -> buildSoapRequest(action, service, arguments, this, setup, host));
    }

    /**
     * One SOAP argument. The value is either a String or a number, since the calls here pass both
     * kinds.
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
     * A non-static inner class, so every instance needs an enclosing client; buildSoapRequest
     * therefore creates it with client.new.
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

package home.automation.api;

import session.Session;
import session.SessionProvider;

import cd.b_2;
import cd.u_2;
import cd.y_2;

import collections.DefaultConstructorMarker;
import collections.Intrinsics;
import collections.Lambda;

import com.garlerio.avmha.api.AhaApi;

import functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * SmartHomeService on top of AhaApi. Every call reads the current session, builds the base URL,
 * and sends the session id with a fixed command name to webservices/homeautoswitch.lua.
 */
public final class AhaSmartHomeService implements SmartHomeService {

    @NotNull
    public static final UrlFactory companion = new UrlFactory(null);

    @NotNull
    private final AhaApi api;

    @NotNull
    private final SessionProvider sessionProvider;

    public AhaSmartHomeService(@NotNull AhaApi api, @NotNull SessionProvider sessionProvider) {
        Intrinsics.g(api, "api");
        Intrinsics.g(sessionProvider, "sessionProvider");
        this.api = api;
        this.sessionProvider = sessionProvider;
    }

    public static final class UrlFactory {
        private UrlFactory() { }

        public UrlFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final String buildBaseUrl(@NotNull SessionProvider sessionProvider, @NotNull Session session) {
            Intrinsics.g(sessionProvider, "sessionProvider");
            Intrinsics.g(session, "session");
            String str = session.isHttps() ? "https://" : "http://";
            return (sessionProvider.isRemoteAccess() && session.getRemoteHost() != null) ? str + session.getRemoteHost() + "/" : str + session.getHost() + "/";
        }

        public final String getSessionId(@NotNull Session session) {
            Intrinsics.g(session, "session");
            String str = session.getSessionId();
            // A null session id becomes an empty string, so every request still carries the
            // parameter.
            return str == null ? "" : str;
        }
    }
    
    private u_2 performLogin(Session session, String response) {
        // Sends the user name and the hashed challenge response to login_sid.lua, with the same
        // constant 2 as fetchSessionInfo.
        return api.login(companion.buildBaseUrl(sessionProvider, session) + "login_sid.lua", 2, session.getUserName(), response);
    }

    private u_2 fetchSessionInfo(Session session) {
        // Fetches the session info whose challenge the login response is built from.
        return api.getSessionInfo(companion.buildBaseUrl(sessionProvider, session) + "login_sid.lua", 2);
    }

    @Override
    public u_2 getColorDefaults() {
        // The session is read on every call, so a changed host or session id applies from the next
        // request on.
        Session session = sessionProvider.getSession();
        return api.getColorDefaults(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getcolordefaults");
    }

    @Override
    public u_2 getDeviceList() {
        Session session = sessionProvider.getSession();
        return api.getDeviceList(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getdevicelistinfos");
    }

    @Override
    public u_2 getSubscriptionState() {
        Session session = sessionProvider.getSession();
        return api.getSubscriptionState(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getsubscriptionstate");
    }


    @Override
    public u_2 getDeviceInfos(@NotNull String deviceIdentifier) {
        Intrinsics.g(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        // Sends "getdeviceinfos" like getDevice does, but through api.getGroup.
        return api.getGroup(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getdeviceinfos", deviceIdentifier);
    }

    @Override
    public u_2 getDevice(@NotNull String deviceIdentifier) {
        Intrinsics.g(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        return api.getDevice(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getdeviceinfos", deviceIdentifier);
    }

    @Override
    public u_2 login(@NotNull Session.NewSession newSession) {
        Intrinsics.g(newSession, "newSession");
        // Login runs in three chained steps: fetch session info, hash its challenge with the new
        // session's password, then post that response. The login request always uses the challenge
        // from this fetch.
        u_2 sessionInfo = fetchSessionInfo(newSession);
        Function1 mapper = new ChallengeLoginMapper(newSession);
        u_2 challengeResponse = sessionInfo.e(info -> mapSessionInfoToLogin(mapper, info));
        // Captures newSession and sends each response string through performLoginWith.
        final class LoginPerformer extends Lambda implements Function1 {
            LoginPerformer() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return login((String) o);
            }

            public final y_2 login(String response) {
                AhaSmartHomeService service = AhaSmartHomeService.this;
                Session.NewSession session = newSession;
                Intrinsics.f(response, "it");
                return performLoginWith(service, session, response);
            }
        }
        Function1 performer = new LoginPerformer();
        u_2 result = challengeResponse.e(response -> mapLoginResult(performer, response));
        // The string is only a label for the null check.
        Intrinsics.f(result, "override fun login(newSe\u2026e(newSession, it) }\n    }");
        return result;
    }

    @Override
    public b_2 setColor(String deviceIdentifier, int hue, int saturation) {
        Intrinsics.g(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        return api.setColor(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setcolor", hue, saturation, 0);
    }

    @Override
    public b_2 setName(String deviceIdentifier, String name) {
        Intrinsics.g(deviceIdentifier, "deviceIdentifier");
        Intrinsics.g(name, "name");
        Session session = sessionProvider.getSession();
        return api.setName(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setname", name);
    }

    @Override
    public b_2 startUleSubscription() {
        Session session = sessionProvider.getSession();
        return api.startUleSubscription(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "startulesubscription");
    }

    @Override
    public b_2 setTargetTemperature(String deviceIdentifier, int temperature) {
        Intrinsics.g(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        return api.setTargetTemperature(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "sethkrtsoll", temperature);
    }

    @Override
    public b_2 setColorTemperature(String deviceIdentifier, int colorTemp) {
        Intrinsics.g(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        return api.setColorTemperature(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setcolortemperature", colorTemp, 0);
    }

    @Override
    public b_2 setSimpleOnOff(String deviceIdentifier, boolean z) {
        Intrinsics.g(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        // true is sent as 1 and false as 0.
        return api.setSimpleOnOff(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setsimpleonoff", z ? 1 : 0);
    }

    @Override
    public b_2 setUnmappedColor(String deviceIdentifier, int hue, int saturation) {
        Intrinsics.g(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        // Reuses api.setColor. Only the command name differs from setColor.
        return api.setColor(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setunmappedcolor", hue, saturation, 0);
    }

    @Override 
    public u_2 getDeviceStats(String deviceIdentifier) {
        Intrinsics.g(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        return api.getDeviceStats(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getbasicdevicestats", deviceIdentifier);
    }

    @Override
    public b_2 setLevelPercentage(String deviceIdentifier, int percent) {
        Intrinsics.g(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        return api.setLevelPercentage(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setlevelpercentage", percent);
    }

    /**
     * Lets the local LoginPerformer reach the private performLogin.
     */
    public static final u_2 performLoginWith(AhaSmartHomeService service, Session session, String response) {
        return service.performLogin(session, response);
    }

    /**
     * Both adapters cast the mapper's result to y_2. Any other return type throws
     * ClassCastException.
     */
    private static final y_2 mapLoginResult(Function1 tmp0, Object p0) {
        Intrinsics.g(tmp0, "$tmp0");
        return (y_2) tmp0.invoke(p0);
    }

    private static final y_2 mapSessionInfoToLogin(Function1 tmp0, Object p0) {
        Intrinsics.g(tmp0, "$tmp0");
        return (y_2) tmp0.invoke(p0);
    }
}

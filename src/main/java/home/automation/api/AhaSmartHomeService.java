/*
 * Implements SmartHomeService by turning each call into one request on the injected api. Each
 * request is addressed by a base URL and session id taken from the SessionProvider at the moment
 * the method runs. UrlFactory builds the scheme-and-host prefix of every URL and turns a missing
 * session id into an empty string. Device queries and commands go to
 * webservices/homeautoswitch.lua with a command string that names the action. Login goes to
 * login_sid.lua in two chained steps: fetch the session info, derive a response from its challenge
 * and the new password, then post the user name with that response.
 */
package home.automation.api;

import session.Session;
import session.SessionProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garlerio.avmha.api.AhaApi;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AhaSmartHomeService implements SmartHomeService {

    @NotNull
    public static final UrlFactory companion = new UrlFactory(null);

    @NotNull
    private final AhaApi api;

    @NotNull
    private final SessionProvider sessionProvider;

    public AhaSmartHomeService(@NotNull AhaApi api, @NotNull SessionProvider sessionProvider) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        this.api = api;
        this.sessionProvider = sessionProvider;
    }

    public static final class UrlFactory {
        private UrlFactory() { }

        public UrlFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final String buildBaseUrl(@NotNull SessionProvider sessionProvider, @NotNull Session session) {
            Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
            Intrinsics.checkNotNullParameter(session, "session");
            String str = session.isSecure() ? "https://" : "http://";
            return (sessionProvider.isConnected() && session.getAddress() != null) ? str + session.getAddress() + "/" : str + session.getHost() + "/";
        }

        /**
         * Sends an empty string instead of null when the session has no id yet, so the api always
         * receives a non-null id argument.
         */
        public final String getSessionId(@NotNull Session session) {
            Intrinsics.checkNotNullParameter(session, "session");
            String str = session.getSessionId();
            return str == null ? "" : str;
        }
    }
    
    /**
     * Second login request; posts the user name and the computed challenge response to
     * login_sid.lua under the same base URL as the session info lookup.
     */
    private Single performLogin(Session session, String response) {
        return api.login(companion.buildBaseUrl(sessionProvider, session) + "login_sid.lua", 2, session.getUserName(), response);
    }

    /**
     * First login request; fetches the session info whose challenge the response is computed from.
     */
    private Single fetchSessionInfo(Session session) {
        return api.getSessionInfo(companion.buildBaseUrl(sessionProvider, session) + "login_sid.lua", 2);
    }

    @Override
    public Single getColorDefaults() {
        // The session is read when this method is called, not when the returned Single is
        // subscribed, so the URL and id are fixed at call time.
        Session session = sessionProvider.getSession();
        return api.getColorDefaults(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getcolordefaults");
    }

    @Override
    public Single getDeviceList() {
        Session session = sessionProvider.getSession();
        return api.getDeviceList(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getdevicelistinfos");
    }

    @Override
    public Single getSubscriptionState() {
        Session session = sessionProvider.getSession();
        return api.getSubscriptionState(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getsubscriptionstate");
    }


    @Override
    public Single getDeviceInfos(@NotNull String deviceIdentifier) {
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        // Sends the same getdeviceinfos command as getDevice but through api.getGroup, so callers
        // choose the result type by which method they call.
        return api.getGroup(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getdeviceinfos", deviceIdentifier);
    }

    @Override
    public Single getDevice(@NotNull String deviceIdentifier) {
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        return api.getDevice(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getdeviceinfos", deviceIdentifier);
    }

    @Override
    public Single login(@NotNull Session.NewSession newSession) {
        Intrinsics.checkNotNullParameter(newSession, "newSession");
        // Login pipeline: each flatMap stage starts only after the previous Single emits, and an
        // error in any stage ends the returned Single with that error.
        Single sessionInfo = fetchSessionInfo(newSession);
        // Turns the fetched SessionInfo into a Single holding the hashed challenge response for
        // this new session's password.
        Function1 mapper = new ChallengeLoginMapper(newSession);
        Single challengeResponse = sessionInfo.flatMap(info -> mapSessionInfoToLogin(mapper, info));
        // Receives the response string from the previous stage and starts the second login request
        // with the same newSession.
        final class LoginPerformer extends Lambda implements Function1 {
            LoginPerformer() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return login((String) o);
            }

            public final SingleSource login(String response) {
                AhaSmartHomeService service = AhaSmartHomeService.this;
                Session.NewSession session = newSession;
                // Fails fast with a null-check exception if the previous stage emitted null
                // instead of a response.
                Intrinsics.checkNotNullExpressionValue(response, "it");
                return performLoginWith(service, session, response);
            }
        }
        Function1 performer = new LoginPerformer();
        Single result = challengeResponse.flatMap(response -> mapLoginResult(performer, response));
        Intrinsics.checkNotNullExpressionValue(result, "override fun login(newSe\u2026e(newSession, it) }\n    }");
        return result;
    }

    @Override
    public Completable setColor(String deviceIdentifier, int hue, int saturation) {
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        // The fixed trailing 0 is passed as is to the api; setUnmappedColor uses the same api call
        // with a different command.
        return api.setColor(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setcolor", hue, saturation, 0);
    }

    @Override
    public Completable setName(String deviceIdentifier, String name) {
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Intrinsics.checkNotNullParameter(name, "name");
        Session session = sessionProvider.getSession();
        return api.setName(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setname", name);
    }

    @Override
    public Completable startUleSubscription() {
        Session session = sessionProvider.getSession();
        return api.startUleSubscription(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "startulesubscription");
    }

    @Override
    public Completable setTargetTemperature(String deviceIdentifier, int temperature) {
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        return api.setTargetTemperature(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "sethkrtsoll", temperature);
    }

    @Override
    public Completable setColorTemperature(String deviceIdentifier, int colorTemp) {
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        return api.setColorTemperature(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setcolortemperature", colorTemp, 0);
    }

    @Override
    public Completable setSimpleOnOff(String deviceIdentifier, boolean z) {
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        // The api takes an integer flag, so true is sent as 1 and false as 0.
        return api.setSimpleOnOff(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setsimpleonoff", z ? 1 : 0);
    }

    @Override
    public Completable setUnmappedColor(String deviceIdentifier, int hue, int saturation) {
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        // Identical to setColor except for the setunmappedcolor command string.
        return api.setColor(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setunmappedcolor", hue, saturation, 0);
    }

    @Override 
    public Single getDeviceStats(String deviceIdentifier) {
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        return api.getDeviceStats(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), "getbasicdevicestats", deviceIdentifier);
    }

    @Override
    public Completable setLevelPercentage(String deviceIdentifier, int percent) {
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Session session = sessionProvider.getSession();
        return api.setLevelPercentage(companion.buildBaseUrl(sessionProvider, session) + "webservices/homeautoswitch.lua", companion.getSessionId(session), deviceIdentifier, "setlevelpercentage", percent);
    }

    /**
     * Static bridge that LoginPerformer uses to reach the private performLogin of the given
     * service instance.
     */
    public static final Single performLoginWith(AhaSmartHomeService service, Session session, String response) {
        return service.performLogin(session, response);
    }

    /**
     * Adapts a Function1 to the flatMap lambda; the cast throws ClassCastException if the function
     * returns something that is not a SingleSource.
     */
    private static final SingleSource mapLoginResult(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (SingleSource) tmp0.invoke(p0);
    }

    /**
     * Same adapter as mapLoginResult, used for the first stage that maps SessionInfo to the
     * challenge response.
     */
    private static final SingleSource mapSessionInfoToLogin(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (SingleSource) tmp0.invoke(p0);
    }
}

/*
 * Intercepts HTTP calls and, when the device answers 403, tries to get a new session id and resend
 * the request. Only one thread renews at a time; the others get a synthetic 999 response. Before
 * renewing, verifySession logs in and, unless the resolved address has left the stored URL, checks
 * that the reachable box's serial matches the home network. The id comes from the replaceable
 * sidFetcher and SidRenewCallback applies it, and any failure is rethrown unchecked.
 */
package login.session;

import session.SessionInterceptor;
import session.SessionProvider;

import app.telbevia.Tr64Repository;
import app.settings.SessionStore;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import com.garlerio.avmtr64.api.data.BoxInfo;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.net.SocketException;

import config.DeviceAction;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class SidRenewInterceptor implements SessionInterceptor {
    public static final Companion companion = new Companion(null);
    private final SessionProvider sessionProvider;
    private final SessionStore sessionPreferences;
    private final Tr64Repository tr64Repository;
    private boolean renewing;
    private String lastSid;
    private Function1 sidFetcher;
    public SidRenewInterceptor(SessionProvider sessionProvider, SessionStore sessionPreferences, Tr64Repository tr64Repository) {
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        Intrinsics.checkNotNullParameter(tr64Repository, "tr64Repository");
        this.sessionProvider = sessionProvider;
        this.sessionPreferences = sessionPreferences;
        this.tr64Repository = tr64Repository;
        // The default fetcher yields "0", which SidRenewCallback refuses to use, so no retry is
        // sent until setSidFetcher installs another fetcher.
        sidFetcher = ZeroSidFetcher.INSTANCE;
        lastSid = "";
    }
    private Single hasMatchingBoxSerial() {
        // Connects to the box and maps its BoxInfo to whether its serial equals the stored home
        // network serial; a null serial maps to false.
        Single detected = tr64Repository.connect(true);
        Function1 matchesSerial = info -> sessionProvider.matchesSid(((BoxInfo) info).getSerial());
        return detected.map(o -> {
            Intrinsics.checkNotNullParameter(matchesSerial, "$tmp0");
            return (Boolean)matchesSerial.invoke(o);
        });
    }
    private Response buildRenewRequest(Interceptor.Chain chain) {
        // Code 999 is not a standard HTTP status. Callers that lost the race get this response
        // with an empty body instead of the 403.
        Response d0 = new Response.Builder().code(999).request(chain.request()).protocol(Protocol.HTTP_1_1).message("Renewing SID").body(ResponseBody.Companion.create("", null)).build();
        return d0;
    }
    private void verifySession() throws SocketException {
        String currentUrl;
        DeviceAction config = sessionPreferences.getRemoteEndpoint();
        boolean targetChanged = false;
        if (config != null) {
            // Blocks until login has resolved the host and updated the session address. A failure
            // propagates, and intercept turns it into a SocketException.
            sessionProvider.login().blockingAwait();
            String address = sessionProvider.getSession().getAddress();
            if (address != null) {
                String url = sessionPreferences.getUrl();
                currentUrl = url != null ? url : "";
                // This is a case-sensitive prefix test. A missing stored URL becomes "", which
                // every address starts with, so targetChanged stays false.
                targetChanged = !StringsKt.startsWith(address, currentUrl, false);
            }
        }
        boolean isConnectedAndHomeNetwork = targetChanged;
        // The serial check is skipped only when a remote endpoint exists and the address no longer
        // starts with the stored URL. Otherwise a box with a different serial aborts with a
        // SocketException.
        if (!(sessionPreferences.getRemoteEndpoint() != null && isConnectedAndHomeNetwork)) {
            Object str = this.hasMatchingBoxSerial().blockingGet();
            Intrinsics.checkNotNullExpressionValue(str, "hasMatchingBoxSerial().blockingGet()");
            boolean isHomeNetwork = ((Boolean)str).booleanValue();
            if (!isHomeNetwork) throw new SocketException();
        }
    }
    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request originalRequest = chain.request();
            Ref.ObjectRef originalResponse = new Ref.ObjectRef();
            Response response = chain.proceed(originalRequest);
            originalResponse.element = response;
            // 403 means the session id is no longer valid
            if (((Response)originalResponse.element).code() == 403) {
                // peekBody buffers the body into a copy so that the original response can be
                // closed, which OkHttp requires before proceed is called again on the chain.
                originalResponse.element = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build();
                response.close();
                boolean alreadyRenewing;
                // Reading and setting the flag under the lock lets exactly one thread enter
                // renewal; the finally block clears it.
                synchronized (this) {
                    alreadyRenewing = renewing;
                    renewing = true;
                }
                if (alreadyRenewing) {
                    Timber.Forest.d("Already renewing session id");
                    originalResponse.element = buildRenewRequest(chain);
                }
                else {
                    try {
                    // lastSid holds the host of the last rejected request. Example: lastSid "a",
                    // request host "b" and session host "c" give true, and the call fails. If the
                    // request host equals lastSid, or either host equals the session host, renewal
                    // continues.
                    boolean hasDifferentSid = lastSid.length() > 0;
                    if (hasDifferentSid) {
                        if (!Intrinsics.areEqual(originalRequest.url().host(), lastSid)) {
                            String session2 = sessionProvider.getSession().getHost();
                            hasDifferentSid = !Intrinsics.areEqual(originalRequest.url().host(), session2);
                            if (hasDifferentSid) hasDifferentSid = !Intrinsics.areEqual(lastSid, session2);
                        }
                        else {
                            hasDifferentSid = false;
                        }
                    }
                    if (hasDifferentSid) {
                        lastSid = originalRequest.url().host();
                        throw new SocketException();
                    }
                    lastSid = originalRequest.url().host();
                    try {
                        this.verifySession();
                    }
                    catch (Throwable e) {
                        // Any failure in login or in the serial check is reported as a plain
                        // SocketException.
                        throw new SocketException();
                    }
                    Timber.Forest.d("Invalid session id: Renewing login");
                    Single sidRequest;
                    // The fetcher receives the rejected request's host and port joined by ":", and
                    // returns a Single of the new id.
                    sidRequest = (Single) getSidFetcher().invoke(originalRequest.url().host() + ":" + originalRequest.url().port());
                    Function1 callback = new SidRenewCallback(originalRequest, originalResponse, chain);
                    // Blocks until the id arrives. The callback then replaces
                    // originalResponse.element with the retried response.
                    sidRequest.blockingSubscribe(o -> callback.invoke(o));
                    } finally {
                        synchronized (this) {
                            renewing = false;
                        }
                    }
                }
            }
            return (Response)originalResponse.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setSidFetcher(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        sidFetcher = function1;
    }

    public Function1 getSidFetcher() {
        return sidFetcher;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the Throwable is thrown unchanged. The return type
        // lets callers write throw.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}

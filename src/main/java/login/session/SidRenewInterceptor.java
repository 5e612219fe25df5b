package login.session;

import session.SessionInterceptor;
import session.SessionProvider;

import app.telbevia.Tr64Repository;
import settings.SessionStore;

import cd.u_2;

import collections.h_2;
import collections.o_2;

import com.garlerio.avmtr64.api.data.BoxInfo;

import hf.a0_2;
import hf.b0_2;
import hf.d0_2;
import hf.e0_2;
import hf.w_2;

import java.net.SocketException;

import config.DeviceAction;

import re.l_2;

/**
 * On a 403 it checks the device, fetches a new sid and retries the request once through
 * SidRenewCallback.
 */
public final class SidRenewInterceptor implements SessionInterceptor {
    public static final Companion companion = new Companion(null);
    private final SessionProvider sessionProvider;
    private final SessionStore sessionPreferences;
    private final Tr64Repository tr64Repository;
    private boolean renewing;
    private String lastSid;
    private l_2 sidFetcher;
    public SidRenewInterceptor(SessionProvider sessionProvider, SessionStore sessionPreferences, Tr64Repository tr64Repository) {
        o_2.g(sessionProvider, "sessionProvider");
        o_2.g(sessionPreferences, "sessionPreferences");
        o_2.g(tr64Repository, "tr64Repository");
        this.sessionProvider = sessionProvider;
        this.sessionPreferences = sessionPreferences;
        this.tr64Repository = tr64Repository;
        // The default fetcher yields "0", which SidRenewCallback rejects, so no retry happens
        // until setSidFetcher is called.
        sidFetcher = ZeroSidFetcher.INSTANCE;
        lastSid = "";
    }
    private u_2 hasMatchingBoxSerial() {
        u_2 detected = tr64Repository.connect(true);
        l_2 matchesSerial = info -> sessionProvider.matchesSid(((BoxInfo) info).getSerial());
        return detected.w(o -> {
            o_2.g(matchesSerial, "$tmp0");
            return (Boolean)matchesSerial.U(o);
        });
    }
    private d0_2 buildRenewRequest(w_2.a_2 chain) {
        // A synthetic response with code 999 and an empty body is returned instead of the second
        // 403 while a renewal is in progress.
        d0_2 d0 = new d0_2.a_2().g(999).s(chain.b()).q(a0_2.HTTP_1_1).n("Renewing SID").b(e0_2.n.b("", null)).c();
        return d0;
    }
    /**
     * Blocks the calling thread. Throws SocketException unless a remote endpoint exists and D
     * reports no match between the session address and the stored URL, or the box serial matches.
     */
    private void verifySession() throws SocketException {
        String currentUrl;
        DeviceAction config = sessionPreferences.getRemoteEndpoint();
        boolean targetChanged = false;
        if (config != null) {
            // Blocks until the login finishes; its error propagates to the caller.
            sessionProvider.login().f();
            String address = sessionProvider.getSession().getAddress();
            if (address != null) {
                String url = sessionPreferences.getUrl();
                currentUrl = url != null ? url : "";
                targetChanged = !bf.l_2.D(address, currentUrl, false, 2, null);
            }
        }
        boolean isConnectedAndHomeNetwork = targetChanged;
        if (!(sessionPreferences.getRemoteEndpoint() != null && isConnectedAndHomeNetwork)) {
            Object str = this.hasMatchingBoxSerial().b();
            o_2.f(str, "hasMatchingBoxSerial().blockingGet()");
            boolean isHomeNetwork = ((Boolean)str).booleanValue();
            if (!isHomeNetwork) throw new SocketException();
        }
    }
    @Override
    public d0_2 a(w_2.a_2 chain) {
        try {
            o_2.g(chain, "chain");
            b0_2 originalRequest = chain.b();
            se.b0_2 originalResponse = new se.b0_2();
            d0_2 response = chain.a(originalRequest);
            originalResponse.m = response;
            // 403 means the session id is no longer valid
            if (((d0_2)originalResponse.m).k() == 403) {
                if (renewing) {
                    eg.a_2.a.g("Already renewing session id");
                    originalResponse.m = buildRenewRequest(chain);
                }
                else {
                    // A 403 whose j().i() differs from lastSid and from the session host fails
                    // without renewing, but its value is still recorded.
                    boolean hasDifferentSid = lastSid.length() > 0;
                    if (hasDifferentSid) {
                        if (!o_2.b(originalRequest.j().i(), lastSid)) {
                            String session2 = sessionProvider.getSession().getHost();
                            hasDifferentSid = !o_2.b(originalRequest.j().i(), session2);
                            if (hasDifferentSid) hasDifferentSid = !o_2.b(lastSid, session2);
                        }
                        else {
                            hasDifferentSid = false;
                        }
                    }
                    if (hasDifferentSid) {
                        lastSid = originalRequest.j().i();
                        throw new SocketException();
                    }
                    lastSid = originalRequest.j().i();
                    try {
                        // Any verification failure is turned into a SocketException.
                        this.verifySession();
                    }
                    catch (Throwable e) {
                        throw new SocketException();
                    }
                    eg.a_2.a.g("Invalid session id: Renewing login");
                    u_2 sidRequest;
                    // The fetcher gets the request's i() and n() values joined by ":".
                    sidRequest = (u_2) getSidFetcher().U(originalRequest.j().i() + ":" + originalRequest.j().n());
                    l_2 callback = new SidRenewCallback(originalRequest, originalResponse, chain);
                    // The callback stores the retried response in originalResponse, which is
                    // returned below.
                    sidRequest.c(o -> callback.U(o));
                    renewing = false;
                }
            }
            return (d0_2)originalResponse.m;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as SocketException, which a() does not declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setSidFetcher(l_2 function1) {
        o_2.g(function1, "<set-?>");
        sidFetcher = function1;
    }

    public l_2 getSidFetcher() {
        return sidFetcher;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {}
    }
}

package login.session;

import eg.a_2;

import hf.b0_2;
import hf.v_2;
import hf.w_2;

import re.l_2;

import collections.o_2;
import collections.p_2;

/**
 * Retries a request with a new sid and writes the response into the shared result holder.
 */
final class SidRenewCallback extends p_2 implements l_2 {
    final w_2.a_2 chain;
    final b0_2 request;
    final se.b0_2 result;
    public void retryWithSid(String sid) {
        o_2.f(sid, "sid");
        // a session id made only of zeros is invalid
        boolean isZeroSid = true;
        // An empty sid also counts as all zeros, so it is never retried.
        for (int i = 0; i < sid.length(); i++) {
            if (!o_2.b(String.valueOf(sid.charAt(i)), "0")) {
                isZeroSid = false;
                break;
            }
        }
        if (!isZeroSid) {
            // Rebuilds the URL using the new sid.
            v_2 newUrl = request.j().k().G("sid", sid).c();
            b0_2 newRequest = request.h().n(newUrl).a();
            result.m = chain.a(newRequest);
            a_2.a.g("Invalid session id: Performing request with new session id");
        } else {
            // The result keeps the original 403 response.
            a_2.a.g("Invalid session id: New session id is invalid");
        }
    }

    SidRenewCallback(b0_2 request, se.b0_2 result, w_2.a_2 chain) {
        super(1);
        this.request = request;
        this.result = result;
        this.chain = chain;
    }

    @Override
    public Object U(final Object value) {
        final String sid = (String) value;
        this.retryWithSid(sid);
        return fe.w_2.a;
    }
}

package login.session;

import cd.u_2;

import re.l_2;

import collections.o_2;
import collections.p_2;

/**
 * Default sid fetcher. It always emits "0", which SidRenewCallback treats as invalid, so requests
 * are never retried.
 */
final class ZeroSidFetcher extends p_2 implements l_2 {
    public static final ZeroSidFetcher INSTANCE = new ZeroSidFetcher();
    public final u_2 fetchZeroSid(String it) {
        o_2.g(it, "it");
        u_2 single = u_2.v("0");
        o_2.f(single, "just(\"0\")");
        return single;
    }
    ZeroSidFetcher() {
        super(1);
    }
    @Override
    public Object U(Object value) {
        return fetchZeroSid((String)value);
    }
}

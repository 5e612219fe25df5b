package app.devicecontrol;

import fe.m_2;
import fe.r_2;

import collections.p_2;

final class DslNamePairMapper extends p_2 implements re.l_2 {
    final String dynDnsDomainName;

    DslNamePairMapper(String dynDnsDomainName) {
        super(1);
        this.dynDnsDomainName = dynDnsDomainName;
    }

    @Override
    public Object U(Object o) {
        return toNamePair((String) o);
    }

    /**
     * The pair order is (enableHttps result, matched string). RemoteActivatorImpl reads it as
     * (type, domain name).
     */
    public final m_2 toNamePair(String dynDnsType) {
        return r_2.a(dynDnsType, this.dynDnsDomainName);
    }
}

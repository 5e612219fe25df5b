package app.devicecontrol;

import com.garlerio.core.repository.backend.backend.ActivatorResponse;

import fe.m_2;
import fe.r_2;

import collections.p_2;

final class DomainPairMapper extends p_2 implements re.l_2 {
    final ActivatorResponse activatorResponse;

    DomainPairMapper(ActivatorResponse activatorResponse) {
        super(1);
        this.activatorResponse = activatorResponse;
    }

    @Override
    public Object U(Object o) {
        return toDomainPair((String) o);
    }

    /**
     * The HTTPS result comes first. RemoteActivatorImpl checks that element for null, "0" or ""
     * before saving anything.
     */
    public final m_2 toDomainPair(String dynDnsDomainName) {
        return r_2.a(dynDnsDomainName, this.activatorResponse.getDomainName());
    }
}

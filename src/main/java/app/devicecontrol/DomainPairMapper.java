/*
 * Pairs its string argument, as first element, with the domain name of the captured
 * ActivatorResponse, as second, reading that name on each call. RemoteActivatorImpl maps the
 * result of its delayed enableHttps call through it.
 */
package app.devicecontrol;

import com.garlerio.core.repository.backend.backend.ActivatorResponse;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DomainPairMapper extends Lambda implements Function1 {
    final ActivatorResponse activatorResponse;

    DomainPairMapper(ActivatorResponse activatorResponse) {
        super(1);
        this.activatorResponse = activatorResponse;
    }

    @Override
    public Object invoke(Object o) {
        return toDomainPair((String) o);
    }

    public final Pair toDomainPair(String dynDnsDomainName) {
        return TuplesKt.to(dynDnsDomainName, this.activatorResponse.getDomainName());
    }
}

/*
 * Builds a Pair from its string argument, first, and the string captured at construction, second.
 * DslNameFilter uses it to join the enableHttps result with the matched TelbeVia info.
 */
package app.devicecontrol;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DslNamePairMapper extends Lambda implements Function1 {
    final String dynDnsDomainName;

    DslNamePairMapper(String dynDnsDomainName) {
        super(1);
        this.dynDnsDomainName = dynDnsDomainName;
    }

    @Override
    public Object invoke(Object o) {
        return toNamePair((String) o);
    }

    public final Pair toNamePair(String dynDnsType) {
        return TuplesKt.to(dynDnsType, this.dynDnsDomainName);
    }
}

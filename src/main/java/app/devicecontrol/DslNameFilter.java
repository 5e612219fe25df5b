/*
 * Checks a TelbeVia info string against the DSL customer identification and, on a match, produces
 * a Single of a pair. RemoteActivatorImpl.activateRemote builds one per call and flatMaps the
 * TelbeVia info through it.
 */
package app.devicecontrol;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import app.smarthome.domain.ServiceException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Lets the TelbeVia info through only when it contains the customer identification. Otherwise it fails with NO_1_AND_1_DSL_USER.
 */
final class DslNameFilter extends Lambda implements Function1 {
    final String dslCustomerIdentification;

    final RemoteActivatorImpl activator;

    DslNameFilter(String dslCustomerIdentification, RemoteActivatorImpl activator) {
        super(1);
        this.dslCustomerIdentification = dslCustomerIdentification;
        this.activator = activator;
    }

    public final SingleSource apply(String it) {
        Single resultSingle;
        // The match is a case-sensitive substring test, since ignoreCase is false. A null string
        // never matches.
        if (it != null && StringsKt.contains(it, this.dslCustomerIdentification, false)) {
            Single enableHttps = RemoteActivatorImpl.getTr64Repository(this.activator).enableHttps(true);
            final DslNamePairMapper dslNamePairMapper = new DslNamePairMapper(it);
            // enableHttps(true) runs only on a match. Its result becomes the first element of the
            // pair and the matched info string the second.
            resultSingle = enableHttps.map(value -> dslNamePairMapper.invoke(value));
        } else {
            resultSingle = Single.error(new ServiceException(ServiceException.ServiceErrorType.NO_1_AND_1_DSL_USER, null, null, 6, null));
        }
        return resultSingle;
    }

    @Override
    public Object invoke(Object o) {
        return apply((String) o);
    }
}

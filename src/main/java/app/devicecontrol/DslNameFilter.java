package app.devicecontrol;

import cd.u_2;
import cd.y_2;

import app.smarthome.domain.ServiceException;

import collections.p_2;

/**
 * Lets the TelbeVia info through only when bf.l_2.I accepts it against the customer
 * identification. Otherwise it fails with NO_1_AND_1_DSL_USER.
 */
final class DslNameFilter extends p_2 implements re.l_2 {
    final String dslCustomerIdentification;

    final RemoteActivatorImpl activator;

    DslNameFilter(String dslCustomerIdentification, RemoteActivatorImpl activator) {
        super(1);
        this.dslCustomerIdentification = dslCustomerIdentification;
        this.activator = activator;
    }

    public final y_2 apply(String it) {
        u_2 resultSingle;
        // A null value takes the error branch.
        if (it != null && bf.l_2.I(it, this.dslCustomerIdentification, false, 2, null)) {
            u_2 enableHttps = RemoteActivatorImpl.getTr64Repository(this.activator).enableHttps(true);
            // On a match, the result of enableHttps is paired with the matched string.
            final DslNamePairMapper dslNamePairMapper = new DslNamePairMapper(it);
            resultSingle = enableHttps.w(value -> dslNamePairMapper.U(value));
        } else {
            resultSingle = u_2.r(new ServiceException(ServiceException.ServiceErrorType.NO_1_AND_1_DSL_USER, null, null, 6, null));
        }
        return resultSingle;
    }

    @Override
    public Object U(Object o) {
        return apply((String) o);
    }
}

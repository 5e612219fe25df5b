package app.devicecontrol;

import fe.w_2;

import collections.p_2;
import collections.x_2;

final class ErrorFlagSetter extends p_2 implements re.l_2 {
    final x_2 error;

    ErrorFlagSetter(x_2 error) {
        super(1);
        this.error = error;
    }

    @Override
    public Object U(Object o) {
        markFailed((Throwable) o);
        return w_2.a;
    }

    /**
     * The throwable itself is ignored. Only the shared flag is set, so error mapping later sees a
     * DynDNS failure.
     */
    public final void markFailed(Throwable throwable) {
        this.error.m = true;
    }
}

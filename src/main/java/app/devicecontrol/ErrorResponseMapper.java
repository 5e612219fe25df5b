package app.devicecontrol;

import cd.u_2;
import cd.y_2;

import app.smarthome.domain.ErrorMapper;

import collections.o_2;
import collections.p_2;
import collections.x_2;

final class ErrorResponseMapper extends p_2 implements re.l_2 {
    final x_2 error;

    ErrorResponseMapper(x_2 error) {
        super(1);
        this.error = error;
    }

    /**
     * Every failure becomes ErrorMapper's app error. The flag is read when the failure arrives,
     * not at construction.
     */
    public final y_2 toErrorResponse(Throwable throwable) {
        o_2.f(throwable, "throwable");
        return u_2.r(ErrorMapper.toAppError(throwable, this.error.m));
    }

    @Override
    public Object U(Object o) {
        return toErrorResponse((Throwable) o);
    }
}

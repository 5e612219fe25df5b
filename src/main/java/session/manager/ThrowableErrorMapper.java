package session.manager;

import app.smarthome.domain.ErrorMapper;

import cd.u_2;
import cd.y_2;

import re.l_2;

import collections.o_2;
import collections.p_2;

/**
 * Same shape as NetworkErrorMapper, but it calls ErrorMapper.toAppError with false; createSession
 * uses it.
 */
final class ThrowableErrorMapper extends p_2 implements l_2 {
    public static final ThrowableErrorMapper INSTANCE = new ThrowableErrorMapper();

    ThrowableErrorMapper() {
        super(1);
    }

    public final y_2 invoke(Throwable th) {
        o_2.f(th, "throwable");
        return u_2.r(ErrorMapper.toAppError(th, false));
    }

    @Override
    public Object U(Object obj) {
        return invoke((Throwable) obj);
    }
}

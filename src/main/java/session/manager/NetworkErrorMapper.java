package session.manager;

import app.smarthome.domain.ErrorMapper;

import cd.u_2;
import cd.y_2;

import re.l_2;

import collections.o_2;
import collections.p_2;

/**
 * Maps any login failure through ErrorMapper.toUserError and passes the result to u_2.r;
 * firstTimeSetup uses it.
 */
final class NetworkErrorMapper extends p_2 implements l_2 {
    public static final NetworkErrorMapper INSTANCE = new NetworkErrorMapper();

    NetworkErrorMapper() {
        super(1);
    }

    public final y_2 invoke(Throwable th) {
        o_2.f(th, "it");
        return u_2.r(ErrorMapper.toUserError(th));
    }

    @Override
    public Object U(Object obj) {
        return invoke((Throwable) obj);
    }
}

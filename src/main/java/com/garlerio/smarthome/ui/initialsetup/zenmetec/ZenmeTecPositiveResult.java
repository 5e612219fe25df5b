package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import fe.w_2;
import collections.l_2;

/**
 * Wraps the fragment so confirming the IP dialog reaches submitIpAddress through onPositiveResult.
 */
final class ZenmeTecPositiveResult extends l_2 implements re.a_2 {
    ZenmeTecPositiveResult(Object receiver) {
        super(0, receiver, ZenmeTecFragment.class, "positiveResult", "positiveResult()V", 0);
    }

    @Override
    public Object k() {
        positiveResult();
        return w_2.a;
    }

    public final void positiveResult() {
        ZenmeTecFragment.onPositiveResult((ZenmeTecFragment) this.n);
    }
}

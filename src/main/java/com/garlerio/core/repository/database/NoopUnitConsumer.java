package com.garlerio.core.repository.database;

import fe.w_2;

import re.l_2;

import collections.p_2;

/**
 * Shared instance. U casts its argument to w_2, ignores it and returns w_2.a.
 */
final class NoopUnitConsumer extends p_2 implements l_2 {
    public static final NoopUnitConsumer INSTANCE = new NoopUnitConsumer();

    NoopUnitConsumer() {
        super(1);
    }

    @Override
    public Object U(Object p) {
        accept((w_2) p);
        return w_2.a;
    }

    public final void accept(w_2 unit) {
    }
}

package com.garlerio.core.repository.database;

import fe.w_2;

import re.l_2;

import collections.p_2;

/**
 * Drops the Long that insertFloor returns. Other argument types fail the cast.
 */
final class NoopLongConsumer extends p_2 implements l_2 {
    public static final NoopLongConsumer INSTANCE = new NoopLongConsumer();

    NoopLongConsumer() {
        super(1);
    }

    @Override
    public Object U(Object p) {
        accept((Long) p);
        return w_2.a;
    }

    public final void accept(Long it) {
    }
}

package com.garlerio.core.repository.database;

import fe.w_2;

import re.l_2;

import collections.p_2;

/**
 * Ignores the Throwable it gets, so errors passed here are lost. Other argument types fail the
 * cast.
 */
final class NoopThrowableConsumer extends p_2 implements l_2 {
    public static final NoopThrowableConsumer INSTANCE = new NoopThrowableConsumer();

    NoopThrowableConsumer() {
        super(1);
    }

    @Override
    public Object U(Object p) {
        accept((Throwable) p);
        return w_2.a;
    }

    public final void accept(Throwable it) {
    }
}

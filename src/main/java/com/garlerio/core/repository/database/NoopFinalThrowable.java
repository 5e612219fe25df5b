package com.garlerio.core.repository.database;

import fe.w_2;

import re.l_2;

import collections.p_2;

/**
 * Error sink for c's seeding. The Throwable is cast and then dropped.
 */
final class NoopFinalThrowable extends p_2 implements l_2 {
    public static final NoopFinalThrowable INSTANCE = new NoopFinalThrowable();

    NoopFinalThrowable() {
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

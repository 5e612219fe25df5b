/*
 * Shared one-argument Kotlin function that casts its argument to Long, ignores it and returns
 * Unit. The database callback uses it as the success handler after onOpen's floor insert.
 */
package com.garlerio.core.repository.database;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoopLongConsumer extends Lambda implements Function1 {
    public static final NoopLongConsumer INSTANCE = new NoopLongConsumer();

    NoopLongConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object p) {
        accept((Long) p);
        return Unit.INSTANCE;
    }

    public final void accept(Long it) {
    }
}

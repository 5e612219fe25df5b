package com.garlerio.core.repository.database;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Shared instance. invoke casts its argument to Unit, ignores it and returns Unit.INSTANCE.
 */
final class NoopUnitConsumer extends Lambda implements Function1 {
    public static final NoopUnitConsumer INSTANCE = new NoopUnitConsumer();

    NoopUnitConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object p) {
        accept((Unit) p);
        return Unit.INSTANCE;
    }

    public final void accept(Unit unit) {
    }
}

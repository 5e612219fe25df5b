package com.garlerio.core.repository.database;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Error sink for onDestructiveMigration's initialization. The Throwable is cast and then dropped.
 */
final class NoopInitThrowable extends Lambda implements Function1 {
    public static final NoopInitThrowable INSTANCE = new NoopInitThrowable();

    NoopInitThrowable() {
        super(1);
    }

    @Override
    public Object invoke(Object p) {
        accept((Throwable) p);
        return Unit.INSTANCE;
    }

    public final void accept(Throwable it) {
    }
}

/*
 * Shared one-argument Kotlin function that casts its argument to Throwable, drops it and returns
 * Unit. scheduleInit passes it as the error handler for the seeding subscription.
 */
package com.garlerio.core.repository.database;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoopThrowableConsumer extends Lambda implements Function1 {
    public static final NoopThrowableConsumer INSTANCE = new NoopThrowableConsumer();

    NoopThrowableConsumer() {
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

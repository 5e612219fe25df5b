/*
 * Single shared success callback for loadDeviceList; invoke casts the loaded value to List,
 * ignores it and returns Unit.
 */
package app.devices;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

final class NoOpListConsumer extends Lambda implements Function1 {
    public static final NoOpListConsumer INSTANCE = new NoOpListConsumer();

    @Override
    public Object invoke(Object obj) {
        consume((List) obj);
        return Unit.INSTANCE;
    }

    NoOpListConsumer() {
        super(1);
    }

    public final void consume(List list) {
    }
}

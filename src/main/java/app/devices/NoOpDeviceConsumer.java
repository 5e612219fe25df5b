/*
 * Shared success callback for toggleFavorite: invoke casts its argument to Device, does nothing
 * with it and returns Unit, so a successful toggle triggers no further work here.
 */
package app.devices;

import com.garlerio.core.domain.devices.Device;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpDeviceConsumer extends Lambda implements Function1 {
    public static final NoOpDeviceConsumer INSTANCE = new NoOpDeviceConsumer();

    @Override
    public Object invoke(Object obj) {
        consume((Device) obj);
        return Unit.INSTANCE;
    }

    NoOpDeviceConsumer() {
        super(1);
    }

    public final void consume(Device device) {
    }
}

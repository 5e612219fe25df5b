/*
 * Singleton predicate for DeviceFilter.LAMPS: true only for a Lamp that is not a group, so a group
 * of lamps is rejected here and matched by GroupFilter instead.
 */
package app.device.viewmodel;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LampFilter extends Lambda<Boolean> implements Function1<Device, Boolean> {
    public static final LampFilter INSTANCE = new LampFilter();

    LampFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Device it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof Lamp && !it.isGroup();
    }
}

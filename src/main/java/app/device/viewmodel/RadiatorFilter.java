/*
 * Singleton predicate for DeviceFilter.RADIATORS: true only for a Radiator that is not a group, so
 * a group of radiators is rejected here and matched by GroupFilter instead.
 */
package app.device.viewmodel;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Radiator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RadiatorFilter extends Lambda<Boolean> implements Function1<Device, Boolean> {
    public static final RadiatorFilter INSTANCE = new RadiatorFilter();

    RadiatorFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Device it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof Radiator && !it.isGroup();
    }
}

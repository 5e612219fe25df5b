/*
 * Singleton predicate for DeviceFilter.PLUGS: true only for a Plug that is not a group, so a group
 * of plugs is rejected here and matched by GroupFilter instead.
 */
package app.device.viewmodel;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Plug;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlugFilter extends Lambda<Boolean> implements Function1<Device, Boolean> {
    public static final PlugFilter INSTANCE = new PlugFilter();

    PlugFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Device it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof Plug && !it.isGroup();
    }
}

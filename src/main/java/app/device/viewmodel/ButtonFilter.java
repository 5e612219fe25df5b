/*
 * Singleton predicate used by DeviceFilter.BUTTONS: it accepts a device only when it is a Button
 * and not a group, and a null device fails the non-null check.
 */
package app.device.viewmodel;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ButtonFilter extends Lambda<Boolean> implements Function1<Device, Boolean> {
    public static final ButtonFilter INSTANCE = new ButtonFilter();

    ButtonFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Device it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof Button && !it.isGroup();
    }
}

/*
 * Singleton predicate for DeviceFilter.ALL that returns true for every non-null device, groups
 * included; a null argument fails the non-null check before any result.
 */
package app.device.viewmodel;

import com.garlerio.core.domain.devices.Device;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowAllFilter extends Lambda<Boolean> implements Function1<Device, Boolean> {
    public static final ShowAllFilter INSTANCE = new ShowAllFilter();

    ShowAllFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Device it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }
}

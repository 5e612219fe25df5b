/*
 * Singleton predicate for DeviceFilter.GROUPS that accepts any device whose isGroup is true,
 * whatever its type; a null device fails the non-null check.
 */
package app.device.viewmodel;

import com.garlerio.core.domain.devices.Device;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GroupFilter extends Lambda<Boolean> implements Function1<Device, Boolean> {
    public static final GroupFilter INSTANCE = new GroupFilter();

    GroupFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Device it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isGroup();
    }
}

/*
 * Sort key that yields the negation of isNew. In the room comparator, new devices (false)
 * therefore order ahead of known ones.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import com.garlerio.core.domain.devices.Device;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NotNewKey extends Lambda implements Function1 {
    public static final NotNewKey INSTANCE = new NotNewKey();

    NotNewKey() {
        super(1);
    }

    public final Comparable isNotNew(Device device) {
        return Boolean.valueOf(!device.isNew());
    }

    @Override
    public Object invoke(Object obj) {
        return isNotNew((Device) obj);
    }
}

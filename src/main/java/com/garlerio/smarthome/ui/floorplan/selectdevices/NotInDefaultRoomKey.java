/*
 * Sort key that yields true when a device's room id differs from DefaultRoomFactory's unknown-room
 * id. It is the first key of the room comparator, and false orders before true, so devices still
 * in the unknown room are listed first.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import com.garlerio.core.domain.devices.Device;

import app.floorplan.model.DefaultRoomFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NotInDefaultRoomKey extends Lambda implements Function1 {
    public static final NotInDefaultRoomKey INSTANCE = new NotInDefaultRoomKey();

    NotInDefaultRoomKey() {
        super(1);
    }

    public final Comparable isOutsideDefaultRoom(Device device) {
        boolean z;
        if (device.getRoom().getId() != DefaultRoomFactory.INSTANCE.getUnknownRoomId()) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public Object invoke(Object obj) {
        return isOutsideDefaultRoom((Device) obj);
    }
}

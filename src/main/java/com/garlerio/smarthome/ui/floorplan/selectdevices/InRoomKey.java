/*
 * Sort key that yields true when a device's room has the same id as the room given at
 * construction, and false otherwise.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.floorplan.Room;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InRoomKey extends Lambda implements Function1 {
    /**
     * The room the view model is editing; createRoomComparator makes a new key each time, because
     * the result depends on this room.
     */
    final Room room;

    InRoomKey(Room room) {
        super(1);
        this.room = room;
    }

    public final Comparable isInRoom(Device device) {
        boolean z;
        if (device.getRoom().getId() == this.room.getId()) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public Object invoke(Object obj) {
        return isInRoom((Device) obj);
    }
}

/*
 * Sort key that maps a device to its room's name lowered with the default locale. In the room
 * comparator, devices group by room name, ignoring case, before device names decide.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import com.garlerio.core.domain.devices.Device;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RoomNameKey extends Lambda implements Function1 {
    public static final RoomNameKey INSTANCE = new RoomNameKey();

    RoomNameKey() {
        super(1);
    }

    public final Comparable getRoomNameKey(Device device) {
        String roomName = device.getRoom().getName();
        Locale locale = Locale.getDefault();
        String lowerCase = roomName.toLowerCase(locale);
        return lowerCase;
    }

    @Override
    public Object invoke(Object obj) {
        return getRoomNameKey((Device) obj);
    }
}

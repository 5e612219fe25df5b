/*
 * Sort key that maps a device to its name lowered with the default locale. As the last key of the
 * room comparator, it only decides between devices that tie on every earlier key.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import com.garlerio.core.domain.devices.Device;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeviceNameKey extends Lambda implements Function1 {
    /**
     * The key holds no state, so one shared instance serves every comparator.
     */
    public static final DeviceNameKey INSTANCE = new DeviceNameKey();

    DeviceNameKey() {
        super(1);
    }

    public final Comparable getDeviceNameKey(Device device) {
        String name = device.getName();
        Locale locale = Locale.getDefault();
        String lowerCase = name.toLowerCase(locale);
        return lowerCase;
    }

    @Override
    public Object invoke(Object obj) {
        return getDeviceNameKey((Device) obj);
    }
}

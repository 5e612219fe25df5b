/*
 * Orders devices by name, ignoring case, by lowering both names with the default locale before
 * comparing. filterNewDevices uses it to sort the devices that are not listed yet.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import com.garlerio.core.domain.devices.Device;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class DeviceNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String lowerCase = ((Device) obj).getName().toLowerCase(Locale.getDefault());
        Device device = (Device) obj2;
        String lowerCase2 = device.getName().toLowerCase(Locale.getDefault());
        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}

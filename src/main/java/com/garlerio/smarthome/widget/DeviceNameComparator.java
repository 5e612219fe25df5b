/*
 * Orders devices by name while ignoring case, by lower-casing both names in the default locale
 * before comparing them. For example, "Lamp" and "lamp" compare equal, and "attic" comes before
 * "Kettle".
 */
package com.garlerio.smarthome.widget;

import com.garlerio.core.domain.devices.Device;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

public final class DeviceNameComparator implements Comparator<Device> {

    @Override
    public final int compare(Device value1, Device value2) {
        String value1Name = value1.getName().toLowerCase(Locale.getDefault());
        String value2Name = value2.getName().toLowerCase(Locale.getDefault());
        return ComparisonsKt.compareValues(value1Name, value2Name);
    }
}

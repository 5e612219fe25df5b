/*
 * Orders two DeviceIcon values by category, comparing the categories with Kotlin's compareValues,
 * so icons in the same category compare as equal.
 */
package com.garlerio.smarthome.ui.device.icon;

import java.util.Comparator;

import app.devices.icons.DeviceIcon;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((DeviceIcon) t).getCategory(), ((DeviceIcon) t2).getCategory());
    }
}

/*
 * Orders devices ascending by sort index for updateFavorites, so indices 3, 1, 2 sort to 1, 2, 3;
 * compareValues puts a null index first.
 */
package com.garlerio.smarthome.ui.dashboard;

import com.garlerio.core.domain.devices.Device;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SortIndexComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Device) a).getSortIndex(), ((Device) b).getSortIndex());
    }
}

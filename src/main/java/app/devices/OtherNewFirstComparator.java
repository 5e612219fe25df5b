package app.devices;

import com.garlerio.core.domain.devices.Device;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Only isNew is compared. Ties keep the name order of the already sorted input.
 */
public final class OtherNewFirstComparator<T> implements Comparator<T> {
    // New devices sort first, since false orders before true.
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(!((Device) t).isNew(), !((Device) t2).isNew());
    }
}

package app.devices;

import com.garlerio.core.domain.devices.Lamp;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Only isNew is compared. Ties keep the name order of the input.
 */
public final class LampNewFirstComparator<T> implements Comparator<T> {
    // New devices sort first, since false orders before true.
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(!((Lamp) t).isNew(), !((Lamp) t2).isNew());
    }
}

package app.devices;

import com.garlerio.core.domain.devices.Plug;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Only isNew is compared. Ties keep the name order of the input.
 */
public final class PlugNewFirstComparator<T> implements Comparator<T> {
    // New devices sort first, since false orders before true.
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(!((Plug) t).isNew(), !((Plug) t2).isNew());
    }
}

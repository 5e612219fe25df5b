package app.devices;

import com.garlerio.core.domain.devices.Button;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Only isNew is compared. Ties keep the name order of the already sorted input.
 */
public final class ButtonNewFirstComparator<T> implements Comparator<T> {
    // New devices sort first, since false orders before true.
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(!((Button) t).isNew(), !((Button) t2).isNew());
    }
}

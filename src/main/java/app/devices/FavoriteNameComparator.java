/*
 * Compares devices by name for the favorites group. Both names are lowercased with the default
 * locale and then compared in plain String order, not with locale collation, so "Bed" versus
 * "attic" puts attic first.
 */
package app.devices;

import com.garlerio.core.domain.devices.Device;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

public final class FavoriteNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        String name = ((Device) t).getName();
        Locale locale = Locale.getDefault();

        String strLowerCase = name.toLowerCase(locale);
        String name2 = ((Device) t2).getName();
        Locale locale2 = Locale.getDefault();

        String strLowerCase2 = name2.toLowerCase(locale2);
        return ComparisonsKt.compareValues(strLowerCase, strLowerCase2);
    }
}

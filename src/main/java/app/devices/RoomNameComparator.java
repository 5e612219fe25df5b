/*
 * Orders Room keys by name, lowercased with the default locale, so buildRoomSections lists "bath:"
 * before "Kitchen:"; rooms whose names differ only in case compare equal.
 */
package app.devices;

import com.garlerio.core.domain.floorplan.Room;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

public final class RoomNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        String name = ((Room) t).getName();
        Locale locale = Locale.getDefault();

        String strLowerCase = name.toLowerCase(locale);
        String name2 = ((Room) t2).getName();
        Locale locale2 = Locale.getDefault();

        String strLowerCase2 = name2.toLowerCase(locale2);
        return ComparisonsKt.compareValues(strLowerCase, strLowerCase2);
    }
}

/*
 * Orders Pair entries by the name of the Room held in each pair's first slot, ignoring case. Both
 * names are lowercased in the default locale on every comparison and then compared in natural
 * String order. So "Bedroom" and "attic" sort as attic, Bedroom; without lowercasing, the
 * uppercase B (66) would come before the a (97).
 */
package com.garlerio.smarthome.ui.floorplan.select.room;

import kotlin.jvm.internal.Intrinsics;

import com.garlerio.core.domain.floorplan.Room;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

import kotlin.Pair;

public final class RoomNameComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        String name = ((Room) ((Pair) t).getFirst()).getName();
        // The locale is read on each call, so a locale change takes effect on the next sort.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        String name2 = ((Room) ((Pair) t2).getFirst()).getName();
        Locale locale2 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
        String lowerCase2 = name2.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}

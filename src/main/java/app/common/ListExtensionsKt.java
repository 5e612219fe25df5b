/*
 * Index helpers for lists: a bounds check, and a lookup that returns null instead of throwing when
 * the index is out of range.
 */
package app.common;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListExtensionsKt {
    public static final <T> T getOrNull(List<? extends T> list, int i) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (isValidIndex(list, i)) {
            // A null result can also mean that the element stored at a valid index is null.
            return list.get(i);
        }
        return null;
    }

    public static final boolean isValidIndex(List<?> list, int value) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        boolean z = false;
        // For a list of size 3 only 0, 1 and 2 are valid, while -1 and 3 are not; an empty list
        // rejects every index.
        if (!list.isEmpty() && value >= 0 && value <= CollectionsKt.getLastIndex(list)) {
            z = true;
        }
        return z;
    }
}

/*
 * A predicate bound to one Room that returns true when a given string equals the room's picture
 * location. The argument must be non-null, and areEqual makes a null room location match no
 * string. loadRoom hands it to PictureSelectionItemFactory.
 */
package com.garlerio.smarthome.ui.floorplan.pictureselection;

import com.garlerio.core.domain.floorplan.Room;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PictureLocationMatcher extends Lambda implements Function1 {
    final Room room;

    public final Boolean matchesPictureLocation(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(Intrinsics.areEqual(room.getPictureLocation(), it));
    }

    @Override
    public Object invoke(Object obj) {
        return matchesPictureLocation((String) obj);
    }

    PictureLocationMatcher(Room room) {
        super(1);
        this.room = room;
    }
}

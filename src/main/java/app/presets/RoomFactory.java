/*
 * Builds seed rows for rooms and the default floor: one DBRoomBase per RoomType constant, plus a
 * single DBFloor titled from resources. Each room's id, position and known-type flag come from the
 * constant's ordinal, so RoomType's declaration order decides them.
 */
package app.presets;

import android.content.Context;

import com.garlerio.core.repository.database.entities.DBFloor;
import com.garlerio.core.repository.database.entities.DBRoomBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class RoomFactory {
    public static final List createRooms(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RoomType[] vals = RoomType.values();
        Collection res = new ArrayList(vals.length);
        for (RoomType it : vals) {
            // Ids start at 1, so UNKNOWN_ROOM gets 1, KITCHEN gets 2 and OFFICE gets 9.
            long id = ((long) it.ordinal()) + 1L;
            String name = context.getResources().getString(it.getNameRes());
            // Position is one less than the ordinal, so UNKNOWN_ROOM sits at -1 and KITCHEN at 0.
            int position = it.ordinal() - 1;
            String key = it.getKey();
            // For example, KITCHEN gives TEMPLATE_KITCHEN and UNKNOWN_ROOM gives TEMPLATE_EMPTY.
            String imageKey = "TEMPLATE_" + it.getKey();
            boolean isKnownType = it.ordinal() != 0; // != UNKNOWN_ROOM
            // Stored as the ordinal of RoomPresentationType, so reordering that enum changes what
            // saved rows mean.
            int presentationType = it.getPresentationType().ordinal();
            Intrinsics.checkNotNullExpressionValue(name, "getString(it.nameRes)");
            res.add(
                new DBRoomBase(
                    id,
                    name,
                    position,
                    0,
                    1L,
                    key,
                    isKnownType,
                    imageKey,
                    presentationType,
                    null,
                    null,
                    1536,
                    null
                )
            );
        }
        return (List) res;
    }

    public static final DBFloor createNoFloor(Context context) {
        DBFloor it;
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getResources().getString(R.string.floors_none_title);
        Intrinsics.checkNotNullExpressionValue(title, "context.resources.getStr\u2026string.floors_none_title)");
        it = new DBFloor(1L, title, 0, false);
        return it;
    }
}

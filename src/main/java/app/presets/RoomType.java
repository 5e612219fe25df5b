/*
 * Lists the default room kinds. Each has a title string resource, a presentation size, and a key
 * used as the room key and inside template image names. RoomFactory derives room ids and positions
 * from the ordinal, so the order of the constants matters.
 */
package app.presets;

import com.garlerio.core.data.RoomPresentationType;
import com.garlerio.smarthome.R;

public enum RoomType {
    /**
     * Must stay first, because RoomFactory treats ordinal 0 as the unknown type and gives it
     * position -1.
     */
    UNKNOWN_ROOM(
            R.string.room_unknown_title,
            RoomPresentationType.TYPE_BIG,
            "EMPTY"
    ),
    KITCHEN(
            R.string.room_kitchen_title,
            RoomPresentationType.TYPE_BIG,
            "KITCHEN"
    ),
    DINING_ROOM(
            R.string.room_dining_room_title,
            RoomPresentationType.TYPE_SMALL,
            "DINING_ROOM"
    ),
    HALLWAY(
            R.string.room_hallway_title,
            RoomPresentationType.TYPE_SMALL,
            "HALLWAY"
    ),
    LIVING_ROOM(
            R.string.room_living_room_title,
            RoomPresentationType.TYPE_BIG,
            "LIVING_ROOM"
    ),
    GUEST_ROOM(
            R.string.room_guest_room_title,
            RoomPresentationType.TYPE_SMALL,
            "GUEST_ROOM"
    ),
    CHILDREN_ROOM(
            R.string.room_children_room_title,
            RoomPresentationType.TYPE_SMALL,
            "CHILDREN_ROOM"
    ),
    BED_ROOM(
            R.string.room_bed_room_title,
            RoomPresentationType.TYPE_BIG,
            "BED_ROOM"
    ),
    OFFICE(
            R.string.room_office_title,
            RoomPresentationType.TYPE_SMALL,
            "OFFICE"
    );

    /**
     * Not always the constant's name: UNKNOWN_ROOM uses EMPTY.
     */
    private final String key;
    private final int nameRes;
    private final RoomPresentationType presentationType;

    /**
     * Arguments come in the order title, presentation, key, which differs from the field order
     * above.
     */
    RoomType(int nameRes, RoomPresentationType presentationType, String key) {
        this.nameRes = nameRes;
        this.presentationType = presentationType;
        this.key = key;
    }

    public final int getNameRes() {
        return nameRes;
    }

    public final String getKey() {
        return key;
    }

    public final RoomPresentationType getPresentationType() {
        return presentationType;
    }
}

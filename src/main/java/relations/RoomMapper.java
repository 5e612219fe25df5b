/*
 * Builds a domain Room from a database room and its floor, converting the floor and mapping the
 * stored presentation index to an enum constant.
 */
package relations;

import com.garlerio.core.data.RoomPresentationType;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.core.repository.database.entities.DBFloor;
import com.garlerio.core.repository.database.entities.DBRoomBase;

import kotlin.jvm.internal.Intrinsics;

public final class RoomMapper {
    private final DBRoomBase dbRoom;

    private final DBFloor dbFloor;

    public RoomMapper(DBRoomBase dbRoom, DBFloor dbFloor) {
        Intrinsics.checkNotNullParameter(dbRoom, "dbRoom");
        Intrinsics.checkNotNullParameter(dbFloor, "dbFloor");
        this.dbRoom = dbRoom;
        this.dbFloor = dbFloor;
    }

    public final Room toRoom() {

        // The presentation index is used as an ordinal into RoomPresentationType.values(), so a
        // value outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException. The floor is
        // converted again on every call.
        return new Room(
                dbRoom.getId(),
                dbFloor.toDomainFloor(),
                dbRoom.getName(),
                dbRoom.getGlobalSortIndex(),
                dbRoom.getFloorSortIndex(),
                dbRoom.getDefaultPicture(),
                dbRoom.getDeletable(),
                dbRoom.getPictureLocation(),
                RoomPresentationType.values()[dbRoom.getPresentationTypeIndex()]
        );

    }
}

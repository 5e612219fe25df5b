/*
 * Declares the room persistence operations: bulk and single inserts, updates and deletes, lookups
 * of one room with or without its devices, a room count, a Flowable of rooms, and reading or
 * setting a room's floor id.
 */
package app.db.dao;

import relations.RoomMapper;
import relations.RoomWithDevicesMapper;

import com.garlerio.core.repository.database.entities.DBRoomBase;

import java.util.List;

public interface RoomDao {
    void deleteRooms(List roomIds);

    io.reactivex.rxjava3.core.Flowable observeRooms();

    void deleteRoomsById(List<Long> roomIds);

    void insertRooms(List rooms);

    RoomWithDevicesMapper getRoomWithDevices(Long roomId);

    RoomMapper getRoom(Long roomId);

    void updateRoom(DBRoomBase room);

    void deleteRoom(DBRoomBase room);

    List getAll();

    int getRoomCount();

    long insertRoom(DBRoomBase room);

    void setFloorId(long roomId, long floorId);

    Integer getFloorId(long roomId);

    // Default body of deleteRooms: delegates to deleteRoomsById.
    public abstract class RoomDaoHelper {
        /**
         * Passes the list through unchanged, so calling deleteRooms this way removes exactly the
         * rows deleteRoomsById would.
         */
        public static void deleteRooms(RoomDao dao, List roomIds) {
            dao.deleteRoomsById(roomIds);
        }
    }
}

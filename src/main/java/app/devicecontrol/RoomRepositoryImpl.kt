/*
 * Adapts a HomeRepository into a FloorplanDataSource for rooms and floors. Reads are exposed as
 * Flowables mapped to domain types, and writes are wrapped in Single or Completable so they run
 * only when subscribed. Before rooms are written or removed, private helpers recompute each room's
 * global and per-floor sort index. Floor id 1 serves as the fallback floor: a room with no floor
 * is stored under it and gets no per-floor position.
 */
package app.devicecontrol

import relations.RoomWithDevicesMapper
import app.store.HomeRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import com.garlerio.core.data.RoomPresentationType
import com.garlerio.core.domain.devices.Device
import com.garlerio.core.domain.floorplan.Floor
import com.garlerio.core.domain.floorplan.Room
import com.garlerio.core.repository.database.entities.DBFloor
import com.garlerio.core.repository.database.entities.DBRoomBase
import relations.RoomMapper

class RoomRepositoryImpl(private val databaseRepository: HomeRepository) :
    FloorplanDataSource {
    /**
     * Each emission of the rooms flow is cast to RoomWithDevicesMapper rows and turned into rooms
     * with their devices.
     */
    override fun getDeviceUpdates() =
        databaseRepository.getRoomsFlow()
            .map {
                RoomDomainMapper.map(it as List<RoomWithDevicesMapper>)
            }

    override fun getRoomUpdates(): Flowable<List<Floor>> =
        (databaseRepository.getFloorsFlow() as Flowable<List<DBFloor>>)
            .map {
                FloorDomainMapper.map(it)
            }

    /**
     * insertRoom returns the new row id, and the room is read back by that id so the caller gets
     * the stored values rather than its own input.
     */
    override fun loadRoom(room: Room): Single<Room> =
        Single.fromCallable {
            insertRoom(room)
        }.map {
            databaseRepository.findRoom(it).toRoom()
        }

    /**
     * Emits the floors as read back from the database after insertion, with their assigned sort
     * indices.
     */
    override fun loadDevices(floors: List<Floor>): Single<List<Floor>> =
        Single.fromCallable {
            insertFloors(floors)
        }

    override fun enableDevices(rooms: List<Room>): Completable =
        Completable.fromAction {
            deleteRooms(rooms)
        }

    override fun disableDevices(floors: List<Floor>): Completable =
        Completable.fromAction {
            deleteFloors(floors)
        }

    /**
     * Each device is assigned to the id of the room paired with it, one call per pair, in list
     * order.
     */
    override fun removeDevices(devicesWithNewRoomId: List<Pair<Device, Room>>): Completable =
        Completable.fromAction {
            updateDeviceRoomIds(devicesWithNewRoomId)
        }

    override fun clearRoom(room: Room): Completable =
        Completable.fromAction {
            persistRoom(room)
        }

    /**
     * When the floor changes, the room's old floor is compacted using the stored copy, then the
     * room is placed after the last position on its new floor.
     */
    private fun persistRoom(room: Room) {
        val roomFromDB = databaseRepository.findRoom(room.id).toRoom()
        var updatedRoom = room

        if(room.floor != null && room.floor?.id != roomFromDB.floor?.id) {
            //it's been moved to a different floor --> update floorSortIndex
            shiftFloorSortIndices(listOf(roomFromDB))
            var optionalPosition = databaseRepository.getRoomPosition(room.floor?.id ?: 1L)
            optionalPosition = optionalPosition?.plus(1)
            // getRoomPosition returning 4 gives floorSortIndex 5, and returning null gives 0.
            updatedRoom = Room(room.id, room.floor, room.name, room.globalSortIndex, optionalPosition ?: 0, room.defaultPicture, room.deletable, room.pictureLocation, room.presentationType)
        }

        databaseRepository.deleteRoom(updatedRoom.toDbRoom())
    }

    /**
     * Sort indices are shifted while the rooms still exist, then the rooms are removed;
     * non-deletable rooms are silently skipped.
     */
    private fun deleteRooms(rooms: List<Room>) {
        rooms.filter {
            it.deletable
        }.let { deletableRooms ->
            shiftGlobalSortIndices(deletableRooms)
            shiftFloorSortIndices(deletableRooms)
            databaseRepository.removeRooms(deletableRooms.map {
                it.id
            })
        }
    }

    private fun deleteFloors(floors: List<Floor>) {
        floors.filter {
            it.deletable
        }.let {
            databaseRepository.removeFloors(it.map {
                it.id
            })
        }

    }

    private fun updateDeviceRoomIds(devicesWithNewRoomId: List<Pair<Device, Room>>) {
        devicesWithNewRoomId.forEach {
            databaseRepository.assignRoom(it.first.identifier, it.second.id)
        }
    }

    /**
     * A room joins the end of the global order: with 7 rooms stored it gets globalSortIndex 8. A
     * room with no floor or floor 1 always gets floorSortIndex 0, and the default picture is
     * replaced by "EMPTY".
     */
    private fun insertRoom(room: Room): Long {
        val currentSize = databaseRepository.getRoomCount()
        val floorSortIndex =
            if (room.floor != null && room.floor?.id != 1L) databaseRepository.getRoomPosition(room.floor!!.id)
                ?.plus(1) ?: 0 else 0

        val roomCopy =
            Room(room.id, room.floor, room.name, currentSize + 1, floorSortIndex, "EMPTY", room.deletable, room.pictureLocation, room.presentationType)
        return databaseRepository.insertRoom(roomCopy.toDbRoom())
    }

    /**
     * New floors are numbered after the current count: with 3 floors and two new ones, the sort
     * indices are 4 and 5.
     */
    private fun insertFloors(floors: List<Floor>): List<Floor> {
        val floorCopies = floors.mapIndexed { index, floor ->
            Floor(floor.id, floor.name, floor.deletable, databaseRepository.getFloorCount() + index + 1)
        }.let {
            it.toDbFloors()

        }.also {
            databaseRepository.removeDevices(it)
        }
        return floorCopies.map {
            databaseRepository.getFloor(it.id).toDomainFloor()
        }
    }

    // Moves the rooms behind a big room on the same floor one position forward
    private fun shiftFloorSortIndices(list: List<Room>) {
        // Rooms without a floor or on floor 1 are skipped. Working from the highest index down
        // lets each room's stale index from the input list still mark the right boundary, because
        // shifts for a later room only touch rooms behind it.
        val filteredList = list.filter { it.floor?.id != null && it.floor?.id != 1L }.sortedByDescending { it.floorSortIndex }
        filteredList.forEach { room ->
            val allRooms = databaseRepository.getAllRooms().map { (it as RoomMapper).toRoom() }
            val filteredRooms = allRooms.filter { room.floor?.id == it.floor?.id }

            // Only big rooms trigger a shift. For a big room at index 2, rooms at 3 and 4 become 2
            // and 3.
            if (room.presentationType == RoomPresentationType.TYPE_BIG) {
                filteredRooms.forEach { refRoom ->
                    if (refRoom.floorSortIndex > room.floorSortIndex) {
                        databaseRepository.deleteRoom(Room(refRoom.id, refRoom.floor, refRoom.name, refRoom.globalSortIndex, refRoom.floorSortIndex - 1, refRoom.defaultPicture, refRoom.deletable, refRoom.pictureLocation, refRoom.presentationType).toDbRoom())
                    }
                }
            }
        }
    }

    // Moves all rooms behind a big room one global position forward
    private fun shiftGlobalSortIndices(list: List<Room>) {
        // Descending order keeps the input indices valid as boundaries, as in
        // shiftFloorSortIndices, but here rooms on every floor are shifted.
        list.sortedByDescending { it.globalSortIndex }.forEach { room ->
            if (room.presentationType == RoomPresentationType.TYPE_BIG) {
                val allRooms = databaseRepository.getAllRooms().map { (it as RoomMapper).toRoom() }
                allRooms.forEach { refRoom ->
                    if (refRoom.globalSortIndex > room.globalSortIndex) {
                        databaseRepository.deleteRoom(Room(refRoom.id, refRoom.floor, refRoom.name, refRoom.globalSortIndex - 1, refRoom.floorSortIndex, refRoom.defaultPicture, refRoom.deletable, refRoom.pictureLocation, refRoom.presentationType).toDbRoom())
                    }
                }
            }
        }
    }

    private object RoomDomainMapper {
        fun map(dbRooms: List<RoomWithDevicesMapper>) =
            dbRooms.map {
                it.toRoomWithDevices()
            }
    }

    private object FloorDomainMapper {
        fun map(dbFloors: List<DBFloor>) =
            dbFloors.map {
                it.toDomainFloor()
            }
    }

    /**
     * A null floor is stored as floor id 1. The presentation type is stored by ordinal, so
     * reordering the enum changes the meaning of stored rows.
     */
    private fun Room.toDbRoom() =
        DBRoomBase(
            id,
            name,
            globalSortIndex,
            floorSortIndex,
            floor?.id ?: 1,
            defaultPicture,
            deletable,
            pictureLocation,
            presentationType.ordinal,
            "",
            ""
        )

    private fun Floor.toDbFloor() =
        DBFloor(id, name, sortIndex, deletable)

    private fun List<Floor>.toDbFloors() =
        map {
            it.toDbFloor()
        }
}

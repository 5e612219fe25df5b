package app.devicecontrol

import relations.RoomWithDevicesMapper
import app.store.HomeRepository
import cd.b_2
import cd.h_2
import cd.u_2
import com.garlerio.core.data.RoomPresentationType
import com.garlerio.core.domain.devices.Device
import com.garlerio.core.domain.floorplan.Floor
import com.garlerio.core.domain.floorplan.Room
import com.garlerio.core.repository.database.entities.DBFloor
import com.garlerio.core.repository.database.entities.DBRoomBase

class RoomRepositoryImpl(private val databaseRepository: HomeRepository) :
    FloorplanDataSource {
    override fun getDeviceUpdates() =
        databaseRepository.getRoomsFlow()
            .u {
                RoomDomainMapper.map(it)
            }

    override fun getRoomUpdates(): h_2<List<Floor>> =
        databaseRepository.getFloorsFlow()
            .u {
                FloorDomainMapper.map(it)
            }

    override fun loadRoom(room: Room): u_2<Room> =
        u_2.u {
            insertRoom(room)
        }.w {
            // Reads the room back by the id returned from the insert, so the caller sees the
            // stored values.
            databaseRepository.findRoom(it).toRoom()
        }

    override fun loadDevices(floors: List<Floor>): u_2<List<Floor>> =
        u_2.u {
            insertFloors(floors)
        }

    override fun enableDevices(rooms: List<Room>): b_2 =
        b_2.o {
            deleteRooms(rooms)
        }

    override fun disableDevices(floors: List<Floor>): b_2 =
        b_2.o {
            deleteFloors(floors)
        }

    override fun removeDevices(devicesWithNewRoomId: List<Pair<Device, Room>>): b_2 =
        b_2.o {
            updateDeviceRoomIds(devicesWithNewRoomId)
        }

    override fun clearRoom(room: Room): b_2 =
        b_2.o {
            persistRoom(room)
        }

    private fun persistRoom(room: Room) {
        val roomFromDB = databaseRepository.findRoom(room.id).toRoom()
        var updatedRoom = room

        // Runs only when a floor is given and differs from the stored one. The stored copy is
        // shifted so that rooms on the old floor close the gap.
        if(room.floor != null && room.floor?.id != roomFromDB.floor?.id) {
            //it's been moved to a different floor --> update floorSortIndex
            shiftFloorSortIndices(listOf(roomFromDB))
            var optionalPosition = databaseRepository.getRoomPosition(room.floor?.id ?: 1L)
            optionalPosition = optionalPosition?.plus(1)
            // With the new floor's position at 4 the room gets 5. With no position it gets 0.
            updatedRoom = room.copy(floorSortIndex = optionalPosition ?: 0)
        }

        databaseRepository.deleteRoom(updatedRoom.toDbRoom())
    }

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
        // Non-deletable floors are skipped without error. If none remain, an empty id list is
        // passed.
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

    private fun insertRoom(room: Room): Long {
        // With 7 rooms stored the new room gets globalSortIndex 8.
        val currentSize = databaseRepository.getRoomCount()
        val floorSortIndex =
            if (room.floor != null && room.floor?.id != 1L) databaseRepository.getRoomPosition(room.floor!!.id)
                ?.plus(1) ?: 0 else 0

        val roomCopy =
            room.copy(globalSortIndex = currentSize + 1, floorSortIndex = floorSortIndex, defaultPicture = "EMPTY")
        return databaseRepository.insertRoom(roomCopy.toDbRoom())
    }

    private fun insertFloors(floors: List<Floor>): List<Floor> {
        val floorCopies = floors.map {
            it.copy(sortIndex = databaseRepository.getFloorCount() + 1)
        }.let {
            it.toDbFloors()

        }.also {
            databaseRepository.removeDevices(it)
        }
        // Returns each floor read back by id rather than the copies built above.
        return floorCopies.map {
            databaseRepository.getFloor(it.id).toDomainFloor()
        }
    }

    // Moves the rooms behind a big room on the same floor one position forward
    private fun shiftFloorSortIndices(list: List<Room>) {
        val allRooms = databaseRepository.getAllRooms().map { it.toRoom() }

        // Rooms on floor 1 or without a floor never get per-floor shifting.
        val filteredList = list.filter { it.floor?.id != null && it.floor?.id != 1L }
        filteredList.forEach { room ->
            val filteredRooms = allRooms.filter { room.floor?.id == it.floor?.id }

            if (room.presentationType == RoomPresentationType.TYPE_BIG) {
                filteredRooms.forEach { refRoom ->
                    if (refRoom.floorSortIndex > room.floorSortIndex) {
                        databaseRepository.deleteRoom(refRoom.copy(floorSortIndex = refRoom.floorSortIndex - 1).toDbRoom())
                    }
                }
            }
        }
    }

    // Moves all rooms behind a big room one global position forward
    private fun shiftGlobalSortIndices(list: List<Room>) {
        val allRooms = databaseRepository.getAllRooms().map { it.toRoom() }

        list.forEach { room ->
            if (room.presentationType == RoomPresentationType.TYPE_BIG) {
                allRooms.forEach { refRoom ->
                    if (refRoom.globalSortIndex > room.globalSortIndex) {
                        databaseRepository.deleteRoom(refRoom.copy(globalSortIndex = refRoom.globalSortIndex - 1).toDbRoom())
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
     * Stores presentationType by ordinal, so reordering the RoomPresentationType constants changes
     * how existing rows read back. A room without a floor is stored under floor id 1.
     */
    private fun Room.toDbRoom() =
        DBRoomBase(
            id,
            name,
            globalSortIndex,
            floorSortIndex,
            floorId = floor?.id ?: 1,
            defaultPicture,
            deletable,
            pictureLocation,
            presentationType = presentationType.ordinal
        )

    private fun Floor.toDbFloor() =
        DBFloor(id, name, sortIndex, deletable)

    private fun List<Floor>.toDbFloors() =
        map {
            it.toDbFloor()
        }
}

/*
 * Implements HomeRepository over the SmartHomeDatabase and its DAOs. The injected device, room,
 * floor and group DAOs handle most calls, while preset operations and a few device updates go
 * through the DAO getters on the database. Most methods check their arguments and forward to a
 * single DAO call. The multi-step ones are removeRooms and removeFloors, which move dependants to
 * id 1 before deleting; saveDevices, which waits for seeding and then refreshes devices and group
 * memberships; and updateDevice, which also replaces a group's members.
 */
package app.store;

import android.app.Application;

import kotlin.text.StringsKt;

import io.reactivex.rxjava3.core.Flowable;

import com.garlerio.core.repository.database.SmartHomeDatabase;
import com.garlerio.core.repository.database.entities.AhaDBDevice;
import com.garlerio.core.repository.database.entities.DBFloor;
import com.garlerio.core.repository.database.entities.DBPreset;
import com.garlerio.core.repository.database.entities.DBRoomBase;

import kotlin.TuplesKt;

import app.db.dao.DeviceDao;
import app.db.dao.FloorDao;
import app.db.dao.GroupSubDeviceDao;
import app.db.dao.RoomDao;

import kotlin.collections.CollectionsKt;

import relations.DeviceWithSubDevices;
import relations.RoomMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRepositoryImpl implements HomeRepository {

    public HomeRepositoryImpl(SmartHomeDatabase smartHomeDatabase, DeviceDao deviceDao, RoomDao roomDao, FloorDao floorDao, GroupSubDeviceDao groupSubDeviceCrossRefDao, Application app) {
        Intrinsics.checkNotNullParameter(smartHomeDatabase, "smartHomeDatabase");
        Intrinsics.checkNotNullParameter(deviceDao, "deviceDao");
        Intrinsics.checkNotNullParameter(roomDao, "roomDao");
        Intrinsics.checkNotNullParameter(floorDao, "floorDao");
        Intrinsics.checkNotNullParameter(groupSubDeviceCrossRefDao, "groupSubDeviceCrossRefDao");
        Intrinsics.checkNotNullParameter(app, "app");
        this.database = smartHomeDatabase;
        this.deviceDao = deviceDao;
        this.roomDao = roomDao;
        this.floorDao = floorDao;
        this.groupDao = groupSubDeviceCrossRefDao;
        this.app = app;
    }

    /**
     * Used for the preset DAO, seeding, initialize, and for device updates made through
     * getDeviceDao() rather than the injected deviceDao field.
     */
    private final SmartHomeDatabase database;

    @Override
    public long insertPreset(DBPreset preset) {
        Intrinsics.checkNotNullParameter(preset, "preset");
        return this.database.getPresetDao().insertPreset(preset);
    }

    @Override
    public DeviceWithSubDevices findParentDevice(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        // The parent identifier is the part before the first "-"
        String parentIdentifier = StringsKt.substringBefore(identifier, "-", identifier);
        // "12-3" gives "12" and looks that device up; "12" has no "-", so substringBefore returns
        // it whole, it equals the input, and the method returns null without querying.
        return Intrinsics.areEqual(parentIdentifier, identifier) ? null : this.deviceDao.findDevice(parentIdentifier);
    }

    @Override
    public void deleteRoom(DBRoomBase room) {
        Intrinsics.checkNotNullParameter(room, "room");
        this.roomDao.updateRoom(room);
    }

    @Override
    public void assignRoom(String identifier, long roomId) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        // This is the same setGroupId call that removeRooms uses to move devices into room 1.
        this.database.getDeviceDao().setGroupId(identifier, roomId);
    }

    @Override
    public void setDeviceValue(String identifier, int position) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        // The position is stored as the device's sort index.
        this.deviceDao.setSortIndex(identifier, position);
    }

    @Override
    public void removeRooms(List roomIds) {
        Intrinsics.checkNotNullParameter(roomIds, "roomIds");
        // Devices of the removed rooms are reassigned to room 1
        for (Number number : (List<Number>) roomIds) {
            long roomId = number.longValue();
            // Each room's devices are read while the room still exists, so this loop has to finish
            // before deleteRoomsById removes the rows.
            for (DeviceWithSubDevices device : (List<DeviceWithSubDevices>) this.roomDao.getRoomWithDevices(roomId).getDevices()) {
                this.deviceDao.setGroupId(device.getBundle().getDbDevice().getIdentifier(), 1L);
            }
        }
        // An empty roomIds list skips the loop and still passes the empty list to deleteRoomsById.
        this.roomDao.deleteRoomsById(roomIds);
    }

    @Override
    public void removeFloors(List floorIds) {
        Intrinsics.checkNotNullParameter(floorIds, "floorIds");
        // Rooms of the removed floors are moved to floor 1
        for (Number number : (List<Number>) floorIds) {
            long oldFloorId = number.longValue();
            // Runs once per floor before deleteFloors, so the rooms are already on floor 1 when
            // their old floor is deleted.
            this.roomDao.setFloorId(oldFloorId, 1L);
        }
        this.floorDao.deleteFloors(floorIds);
    }

    @Override
    public DeviceWithSubDevices findDevice(String deviceIdentifier) {
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        return this.deviceDao.findDevice(deviceIdentifier);
    }

    @Override
    public void removeDevices(List floors) {
        Intrinsics.checkNotNullParameter(floors, "floors");
        this.floorDao.insertFloors(floors);
    }

    @Override
    public List getLampPresets() {
        Iterable all = (Iterable) this.database.getPresetDao().getAll();
        ArrayList<Object> presets = new ArrayList<>();
        // Keeps presets that have a lamp part, in the order getAll returns them; a preset that has
        // both a lamp and a radiator part appears here and in getRadiatorPresets.
        for (Object obj : all) {
            if (((DBPreset) obj).getLampPreset() != null) {
                presets.add(obj);
            }
        }
        return presets;
    }

    @Override
    public void saveDevices(List devices) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        // Each device names a room: a new database's seeded rooms come first.
        this.database.awaitSeeding();
        this.deviceDao.refreshDevices(devices, this.app);

        List<AhaDBDevice> listOfGroups = new ArrayList<>();

        for (Object obj : (Iterable<Object>) devices) {
            if (((AhaDBDevice) obj).isGroup()) listOfGroups.add((AhaDBDevice) obj);
        }

        // When the batch has no groups, the method stops here and stored group memberships are
        // left untouched.
        if (listOfGroups.isEmpty()) {
            return;
        }
        // The capacity comes from collectionSizeOrDefault, which for a list is its size; each
        // group becomes one (id, member list) pair, so a group with id 7 and members [a, b] gives
        // (7, [a, b]).
        List listOfPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listOfGroups, 10));
        for (AhaDBDevice group : listOfGroups) {
            listOfPairs.add(TuplesKt.to(group.getId(), group.getMemberList()));
        }
        // replaceAll receives every group in this batch in a single call.
        this.groupDao.replaceAll(listOfPairs);
    }

    @Override
    public void updateDevice(AhaDBDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        this.deviceDao.saveDevice(device);
        // Non-group devices only get saveDevice; for groups, the member rows are replaced after
        // the device row is saved.
        if (device.isGroup()) {
            this.groupDao.replaceSubDevices(device.getId(), device.getMemberList());
        }
    }

    @Override
    public void setFavoriteAppearance(String identifier, String favoriteAppearanceId) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(favoriteAppearanceId, "favoriteAppearanceId");
        this.database.getDeviceDao().setFavoriteAppearance(identifier, favoriteAppearanceId);
    }

    @Override
    public List getRadiatorPresets() {
        Iterable all = (Iterable) this.database.getPresetDao().getAll();
        ArrayList<Object> presets = new ArrayList<>();
        for (Object obj : all) {
            if (((DBPreset) obj).getRadiatorPreset() != null) {
                presets.add(obj);
            }
        }
        return presets;
    }

    @Override
    public void setDeviceIcon(String identifier, String iconName) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(iconName, "iconName");
        this.deviceDao.setDeviceLabel(identifier, iconName);
    }

    @Override
    public void setDeviceNew(String identifier, boolean isNew) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.deviceDao.setDeviceNew(identifier, isNew);
    }

    @Override
    public void toggleFavorite(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.deviceDao.toggleFavorite(identifier);
    }

    @Override
    public void deletePreset(DBPreset preset) {
        Intrinsics.checkNotNullParameter(preset, "preset");
        this.database.getPresetDao().deletePreset(preset);
    }

    @Override
    public void assignGroup(String identifier, Long groupId) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.database.getDeviceDao().setFloorId(identifier, groupId);
    }

    @Override
    public long insertRoom(DBRoomBase room) {
        Intrinsics.checkNotNullParameter(room, "room");
        return this.roomDao.insertRoom(room);
    }

    private final DeviceDao deviceDao;
    private final RoomDao roomDao;
    private final FloorDao floorDao;
    private final GroupSubDeviceDao groupDao;
    private final Application app;

    @Override
    public DBFloor getFloor(long floorId) {
        return this.floorDao.getFloor(floorId);
    }

    @Override
    public List getAllDevices() {
        return this.deviceDao.getAll();
    }

    @Override
    public List getAllRooms() {
        return this.roomDao.getAll();
    }

    @Override
    public void clearAll() {
        this.database.initialize(this.app);
    }

    @Override
    public int getDeviceCount() {
        return this.deviceDao.getMaxSortIndex();
    }

    @Override
    public Integer getRoomPosition(long roomId) {
        return this.roomDao.getFloorId(roomId);
    }

    @Override
    public RoomMapper findRoom(long roomId) {
        return this.roomDao.getRoom(roomId);
    }

    @Override
    public Flowable getRoomsFlow() {
        // The three Flowable getters return the DAO streams as they are, with no mapping or
        // scheduling added here.
        return this.roomDao.observeRooms();
    }

    @Override
    public Flowable getDevicesFlow() {
        return this.deviceDao.observeDevices();
    }

    @Override
    public Flowable getFloorsFlow() {
        return this.floorDao.observeFloors();
    }

    @Override
    public void clearDevices() {
        this.deviceDao.deleteAll();
    }

    @Override
    public int getRoomCount() {
        return this.roomDao.getRoomCount();
    }

    @Override
    public int getFloorCount() {
        return this.floorDao.getMaxSortIndex();
    }
}

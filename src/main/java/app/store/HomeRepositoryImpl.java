package app.store;

import android.app.Application;

import bf.l_2;

import cd.h_2;

import com.garlerio.core.repository.database.SmartHomeDatabase;
import com.garlerio.core.repository.database.entities.AhaDBDevice;
import com.garlerio.core.repository.database.entities.DBFloor;
import com.garlerio.core.repository.database.entities.DBPreset;
import com.garlerio.core.repository.database.entities.DBRoomBase;

import fe.r_2;

import app.db.dao.DeviceDao;
import app.db.dao.FloorDao;
import app.db.dao.GroupSubDeviceDao;
import app.db.dao.RoomDao;

import ge.t_2;

import relations.DeviceWithSubDevices;
import relations.RoomMapper;

import java.util.ArrayList;
import java.util.List;

import collections.o_2;

/**
 * Implements HomeRepository over the injected DAOs; preset calls and a few device updates use the
 * DAO getters of SmartHomeDatabase instead.
 */
public final class HomeRepositoryImpl implements HomeRepository {

    public HomeRepositoryImpl(SmartHomeDatabase smartHomeDatabase, DeviceDao deviceDao, RoomDao roomDao, FloorDao floorDao, GroupSubDeviceDao groupSubDeviceCrossRefDao, Application app) {
        o_2.g(smartHomeDatabase, "smartHomeDatabase");
        o_2.g(deviceDao, "deviceDao");
        o_2.g(roomDao, "roomDao");
        o_2.g(floorDao, "floorDao");
        o_2.g(groupSubDeviceCrossRefDao, "groupSubDeviceCrossRefDao");
        o_2.g(app, "app");
        this.database = smartHomeDatabase;
        this.deviceDao = deviceDao;
        this.roomDao = roomDao;
        this.floorDao = floorDao;
        this.groupDao = groupSubDeviceCrossRefDao;
        this.app = app;
    }

    /**
     * Used for preset access and for the reset in clearAll.
     */
    private final SmartHomeDatabase database;

    @Override
    public long insertPreset(DBPreset preset) {
        o_2.g(preset, "preset");
        return this.database.getFloorDao().insertPreset(preset);
    }

    @Override
    public DeviceWithSubDevices findParentDevice(String identifier) {
        o_2.g(identifier, "identifier");
        // The parent identifier is the part before the first "-"
        String parentIdentifier = l_2.E0(identifier, "-", null, 2, null);
        // If the derived identifier equals the input, the device has no parent and null is
        // returned without a database lookup.
        return o_2.b(parentIdentifier, identifier) ? null : this.deviceDao.findDevice(parentIdentifier);
    }

    @Override
    public void deleteRoom(DBRoomBase room) {
        o_2.g(room, "room");
        this.roomDao.deleteRoom(room);
    }

    @Override
    public void assignRoom(String identifier, long roomId) {
        o_2.g(identifier, "identifier");
        this.database.getPresetDao().setGroupId(identifier, roomId);
    }

    @Override
    public void setDeviceValue(String identifier, int position) {
        o_2.g(identifier, "identifier");
        this.deviceDao.setSortIndex(identifier, position);
    }

    @Override
    public void removeRooms(List roomIds) {
        o_2.g(roomIds, "roomIds");
        // Devices of the removed rooms are reassigned to room 1
        for (Number number : (List<Number>) roomIds) {
            long roomId = number.longValue();
            for (DeviceWithSubDevices device : (List<DeviceWithSubDevices>) this.roomDao.getRoomWithDevices(roomId).getDevices()) {
                this.deviceDao.setGroupId(device.getBundle().getDevice().getIdentifier(), 1L);
            }
        }
        // The delete runs after the loop so getRoomWithDevices still finds each room and its
        // devices. An empty list skips the loop and still reaches the delete.
        this.roomDao.deleteRoomsById(roomIds);
    }

    @Override
    public void removeFloors(List floorIds) {
        o_2.g(floorIds, "floorIds");
        // Rooms of the removed floors are moved to floor 1
        for (Number number : (List<Number>) floorIds) {
            long oldFloorId = number.longValue();
            this.roomDao.moveRoomsToFloor(oldFloorId, 1L);
        }
        // Rooms are moved before their floors are deleted, so no room is left pointing at a
        // removed floor id.
        this.floorDao.deleteFloors(floorIds);
    }

    @Override
    public DeviceWithSubDevices findDevice(String deviceIdentifier) {
        o_2.g(deviceIdentifier, "deviceIdentifier");
        return this.deviceDao.findDevice(deviceIdentifier);
    }

    @Override
    public void removeDevices(List floors) {
        o_2.g(floors, "floors");
        this.floorDao.insertFloors(floors);
    }

    @Override
    public List getLampPresets() {
        Iterable all = (Iterable) this.database.getFloorDao().getAll();
        ArrayList<Object> presets = new ArrayList<>();
        // A new list on every call, empty when no preset has a lamp part. A preset with both parts
        // appears here and in getRadiatorPresets.
        for (Object obj : all) {
            if (((DBPreset) obj).getLampPreset() != null) {
                presets.add(obj);
            }
        }
        return presets;
    }

    @Override
    public void saveDevices(List devices) {
        o_2.g(devices, "devices");
        // Every device is refreshed first, groups included; memberships are written only after the
        // devices themselves.
        this.deviceDao.refreshDevices(devices, this.app);

        List<AhaDBDevice> listOfGroups = new ArrayList<>();

        for (Object obj : (Iterable<Object>) devices) {
            if (((AhaDBDevice) obj).isGroup()) listOfGroups.add((AhaDBDevice) obj);
        }

        // With no groups in the list, replaceAll is never called and existing membership rows stay
        // as they are.
        if (listOfGroups.isEmpty()) {
            return;
        }
        // One entry per group, built from the group id and its member list; replaceAll receives
        // all of them in a single call.
        List listOfPairs = new ArrayList<>(t_2.u(listOfGroups, 10));
        for (AhaDBDevice group : listOfGroups) {
            listOfPairs.add(r_2.a(group.getId(), group.getMemberList()));
        }
        this.groupDao.replaceAll(listOfPairs);
    }

    @Override
    public void updateDevice(AhaDBDevice device) {
        o_2.g(device, "device");
        this.deviceDao.saveDevice(device);
        // Only groups touch the membership rows; saving a plain device leaves any rows for its id
        // unchanged.
        if (device.isGroup()) {
            this.groupDao.replaceSubDevices(device.getId(), device.getMemberList());
        }
    }

    @Override
    public void setFavoriteAppearance(String identifier, String favoriteAppearanceId) {
        o_2.g(identifier, "identifier");
        o_2.g(favoriteAppearanceId, "favoriteAppearanceId");
        this.database.getPresetDao().renameDevice(identifier, favoriteAppearanceId);
    }

    @Override
    public List getRadiatorPresets() {
        Iterable all = (Iterable) this.database.getFloorDao().getAll();
        ArrayList<Object> presets = new ArrayList<>();
        // Same filter as getLampPresets, keyed on the radiator part.
        for (Object obj : all) {
            if (((DBPreset) obj).getRadiatorPreset() != null) {
                presets.add(obj);
            }
        }
        return presets;
    }

    @Override
    public void setDeviceIcon(String identifier, String iconName) {
        o_2.g(identifier, "identifier");
        o_2.g(iconName, "iconName");
        this.deviceDao.setDeviceLabel(identifier, iconName);
    }

    @Override
    public void setDeviceEnabled(String identifier, boolean enabled) {
        o_2.g(identifier, "identifier");
        this.deviceDao.setDeviceEnabled(identifier, enabled);
    }

    @Override
    public void deleteDevice(String identifier) {
        o_2.g(identifier, "identifier");
        this.deviceDao.deleteDevice(identifier);
    }

    @Override
    public void updatePreset(DBPreset preset) {
        o_2.g(preset, "preset");
        this.database.getFloorDao().updatePreset(preset);
    }

    @Override
    public void assignGroup(String identifier, Long groupId) {
        o_2.g(identifier, "identifier");
        this.database.getPresetDao().setFloorId(identifier, groupId);
    }

    @Override
    public long insertRoom(DBRoomBase room) {
        o_2.g(room, "room");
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
        return this.roomDao.getRoomPosition(roomId);
    }

    @Override
    public RoomMapper findRoom(long roomId) {
        return this.roomDao.getRoom(roomId);
    }

    @Override
    public h_2 getRoomsFlow() {
        return this.roomDao.observeRooms();
    }

    @Override
    public h_2 getDevicesFlow() {
        return this.deviceDao.observeDevices();
    }

    @Override
    public h_2 getFloorsFlow() {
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

/*
 * Declares the storage operations the app uses for presets, devices, rooms and floors. These are
 * one-shot reads and writes, count and lookup queries, and three Flowable streams for rooms,
 * devices and floors. Lists and streams are raw types, so only the implementing code fixes their
 * element types; HomeRepositoryImpl in this package backs each method with the app's database
 * DAOs.
 */
package app.store;

import relations.DeviceWithSubDevices;
import relations.RoomMapper;

import io.reactivex.rxjava3.core.Flowable;

import com.garlerio.core.repository.database.entities.AhaDBDevice;
import com.garlerio.core.repository.database.entities.DBFloor;
import com.garlerio.core.repository.database.entities.DBPreset;
import com.garlerio.core.repository.database.entities.DBRoomBase;

import java.util.List;

public interface HomeRepository {

    long insertPreset(DBPreset preset);

    /**
     * In HomeRepositoryImpl, an identifier without "-" yields null, and "12-3" looks up device
     * "12".
     */
    DeviceWithSubDevices findParentDevice(String identifier);

    void deleteRoom(DBRoomBase room);

    List getAllDevices();

    List getAllRooms();

    void clearAll();

    int getDeviceCount();

    Integer getRoomPosition(long roomId);

    void assignRoom(String identifier, long roomId);

    void setDeviceValue(String identifier, int position);

    RoomMapper findRoom(long roomId);

    void removeRooms(List roomIds);

    void removeFloors(List floorIds);

    DeviceWithSubDevices findDevice(String deviceIdentifier);

    void removeDevices(List floors);

    List getLampPresets();

    void saveDevices(List devices);

    void updateDevice(AhaDBDevice device);

    void setFavoriteAppearance(String identifier, String favoriteAppearanceId);

    List getRadiatorPresets();

    void setDeviceIcon(String identifier, String iconName);

    void setDeviceNew(String identifier, boolean isNew);

    Flowable getRoomsFlow();

    void toggleFavorite(String identifier);

    Flowable getDevicesFlow();

    void deletePreset(DBPreset preset);

    void assignGroup(String identifier, Long groupId);

    Flowable getFloorsFlow();

    void clearDevices();

    long insertRoom(DBRoomBase room);

    int getRoomCount();

    int getFloorCount();

    DBFloor getFloor(long floorId);
}

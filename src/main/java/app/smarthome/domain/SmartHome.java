package app.smarthome.domain;

import androidx.lifecycle.LiveData;

import com.garlerio.core.domain.colors.SmartHomeColor;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.floorplan.Floor;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.core.network.ServiceDiscovery;

import config.DeviceAction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.Pair;

import model.DeviceModel;
import model.DeviceStatistics;
import model.SystemVersionInfo;
import model.UserList;

import session.Session;

import status.RegistrationStatus;

/**
 * The one entry point the screens, the widget and the workers use: devices and their controls,
 * presets and statistics, login and session, the box's TR-064 user list and app user, remote
 * access, and the floor plan's floors and rooms.
 */
public interface SmartHome {

    // Devices

    /** Stored devices with their pending controls; changes whenever the store or a control does. */
    LiveData<List<Device>> getDevices();

    /** Reads the device list from the box, stores it and returns the stored devices. */
    Single<List<Device>> loadDevices();

    /** Reads one device back from the box. */
    Single<Device> getDevice(Device device);

    /** Takes a device into the app (isNew false) or gives it back the new mark (isNew true). */
    Completable addDevice(Device device, boolean isNew);

    Single<Device> toggleFavorite(Device device);

    /** Renames the device on the box, then stores its room, icon and, when given, its favourite tile. */
    Single<Device> setDeviceDetails(String name, long roomId, String iconName, com.garlerio.core.domain.FavoriteAppearance appearance, Device device);

    Completable updateSortIndices(List<Device> devices);

    /** Switches an on/off device to the other state. */
    Single<Device> toggle(Device device);

    Single<Device> turnOnOff(Device device, boolean on);

    Single<Device> setDimLevel(Device device, int level);

    Single<Device> setColor(SmartHomeColor color, Device device);

    /** A null preset only clears the preset stored for the device. */
    Single<Device> applyPreset(DeviceModel preset, Device device);

    Single<Device> setTargetTemperature(double temperature, Device device);

    Single<DeviceStatistics> getStatistics(Device device);

    Single<List<SmartHomeColor>> getColorList();

    Single<List<DeviceModel>> getPresets();

    Single<List<DeviceModel>> getRadiatorPresets();

    /** Returns the id the preset is stored under. */
    Single<Long> addOrEditPreset(DeviceModel preset);

    Completable deletePreset(DeviceModel preset);

    Single<RegistrationStatus> getRegistrationStatus();

    /** Starts the registration of a new device on the box. */
    Completable refresh();

    // Login and session

    /**
     * Logs in to the box at host with a box user, then registers the app user on the box and
     * continues with its session.
     */
    Completable login(String host, String username, String password, String appUserDisplayName);

    Completable logout();

    Observable<Boolean> loginState();

    Session getSession();

    /** The box's base URL with a session id, for the box's web interface. */
    Single<String> getBaseUrl();

    /** Registers a new app user on the box and continues with its session. */
    Completable createAppUser(String appUserDisplayName);

    // The box

    Observable<ServiceDiscovery.UpnpDevice> discoverDevices();

    /** Reads the box's description at host:port/xmlName; a supported box becomes the stored one. */
    Single<SystemVersionInfo> fetchSystemVersion(String host, int port, String xmlName);

    Single<List<UserList>> getUserList();

    // Remote access

    Single<DeviceAction> connect(String dslCustomerIdentification);

    void disconnect();

    DeviceAction getConnectionInfo();

    // Floors and rooms

    LiveData<List<Floor>> getFloors();

    Flowable<List<Floor>> observeFloors();

    Single<List<Floor>> saveFloors(List<Floor> floors);

    Completable deleteFloors(List<Floor> floors);

    /** Each room with its devices. */
    LiveData<List<Pair<Room, List<Device>>>> getRooms();

    Single<Room> createRoom(Room room);

    Completable updateRoom(Room room);

    Completable deleteRooms(List<Room> rooms);

    Completable updateRoomsForDevices(List<Pair<Device, Room>> devicesWithRoom);
}

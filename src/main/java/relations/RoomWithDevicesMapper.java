/*
 * Maps a database room, its floor and a list of DeviceWithSubDevices into a pair of a domain Room
 * and the devices that mapped successfully.
 */
package relations;

import com.garlerio.core.data.RoomPresentationType;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.core.repository.database.entities.DBFloor;
import com.garlerio.core.repository.database.entities.DBRoomBase;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoomWithDevicesMapper {
    private final DBRoomBase dbRoom;
    private final List devices;
    private final DBFloor dbFloor;

    public RoomWithDevicesMapper(DBRoomBase dbRoom, List devices, DBFloor dbFloor) {
        Intrinsics.checkNotNullParameter(dbRoom, "dbRoom");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(dbFloor, "dbFloor");
        this.dbRoom = dbRoom;
        this.devices = devices;
        this.dbFloor = dbFloor;
    }

    public final List getDevices() {
        return devices;
    }

    public final Pair toRoomWithDevices() {
        // Same room mapping as RoomMapper; an out-of-range presentation index throws.
        Room room = new Room(dbRoom.getId(), dbFloor.toDomainFloor(), dbRoom.getName(), dbRoom.getGlobalSortIndex(),
                dbRoom.getFloorSortIndex(), dbRoom.getDefaultPicture(), dbRoom.getDeletable(), dbRoom.getPictureLocation(),
                RoomPresentationType.values()[dbRoom.getPresentationTypeIndex()]);

        // The raw list is read as DeviceWithSubDevices, so an element of another type throws
        // ClassCastException during the loop.
        Iterable<DeviceWithSubDevices> deviceWithSubDevices = this.devices;

        Collection list = new ArrayList<>();

        for (DeviceWithSubDevices deviceWithSubDevice : deviceWithSubDevices) {
            // Mask 1 selects the default, so each device gets a null processing state.
            Device deviceInfo = DeviceWithSubDevices.toDeviceDefault$default(deviceWithSubDevice, null, 1, null);
            // Devices that map to null are dropped, so the result can be shorter than the input;
            // for example, three inputs with one null result give two devices.
            if (deviceInfo != null)
                list.add(deviceInfo);
        }
        // The room becomes the pair's first value and the device list its second.
        return TuplesKt.to(room, list);
    }
}

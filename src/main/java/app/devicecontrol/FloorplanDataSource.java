package app.devicecontrol;

import cd.b_2;
import cd.h_2;
import cd.u_2;

import com.garlerio.core.domain.floorplan.Room;

import java.util.List;

/**
 * Floorplan operations, keyed either by a Room or by a list of device strings.
 */
public interface FloorplanDataSource {

    b_2 clearRoom(Room room);

    b_2 disableDevices(List<String> list);

    b_2 enableDevices(List<String> list);

    h_2 getDeviceUpdates();

    h_2 getRoomUpdates();

    u_2 loadDevices(List<String> list);

    u_2 loadRoom(Room room);

    b_2 removeDevices(List<String> list);
}

/*
 * Declares the reactive floorplan operations. These cover streams of floors and device updates,
 * loading a room or the devices of given floors, and clearing rooms or enabling, disabling and
 * removing devices.
 */
package app.devicecontrol;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.floorplan.Floor;

import com.garlerio.core.domain.floorplan.Room;

import java.util.List;

import kotlin.Pair;

/**
 * Floorplan operations on rooms, floors and the room each device is in.
 */
public interface FloorplanDataSource {

    Completable clearRoom(Room room);

    Completable disableDevices(List<Floor> list);

    Completable enableDevices(List<Room> list);

    Flowable getDeviceUpdates();

    /**
     * Room updates arrive as whole lists of floors rather than as single rooms.
     */
    Flowable<List<Floor>> getRoomUpdates();

    Single<List<Floor>> loadDevices(List<Floor> list);

    Single<Room> loadRoom(Room room);

    Completable removeDevices(List<Pair<Device, Room>> list);
}

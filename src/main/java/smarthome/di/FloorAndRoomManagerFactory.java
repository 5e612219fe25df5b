package smarthome.di;

import app.devicecontrol.FloorplanDataSource;
import app.store.HomeRepository;

public abstract class FloorAndRoomManagerFactory implements ce.a_2 {
    /**
     * Returns the module's RoomRepositoryImpl, typed as a FloorplanDataSource.
     */
    public static FloorplanDataSource provideFloorAndRoomManager(FloorAndRoomModule floorAndRoomModule, HomeRepository homeRepository) {
        return (FloorplanDataSource) zc.d_2.d(floorAndRoomModule.provideFloorAndRoomManager(homeRepository));
    }
}

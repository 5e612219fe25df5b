/*
 * Builds the FloorplanDataSource through FloorAndRoomModule.provideFloorAndRoomManager from the
 * HomeRepository; Dagger's checkNotNullFromProvides throws if the module returns null.
 */
package smarthome.di;

import app.devicecontrol.FloorplanDataSource;
import app.store.HomeRepository;
import dagger.internal.Preconditions;

public abstract class FloorAndRoomManagerFactory {
    public static FloorplanDataSource provideFloorAndRoomManager(FloorAndRoomModule floorAndRoomModule, HomeRepository homeRepository) {
        return (FloorplanDataSource) Preconditions.checkNotNullFromProvides(floorAndRoomModule.provideFloorAndRoomManager(homeRepository));
    }
}

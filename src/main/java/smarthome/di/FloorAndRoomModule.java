/*
 * Wraps a HomeRepository in a new RoomRepositoryImpl and returns it as the FloorplanDataSource,
 * throwing with the parameter name if the repository is null.
 */
package smarthome.di;

import app.devicecontrol.FloorplanDataSource;
import app.devicecontrol.RoomRepositoryImpl;
import app.store.HomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FloorAndRoomModule {
    public FloorplanDataSource provideFloorAndRoomManager(HomeRepository databaseRepository) {
        Intrinsics.checkNotNullParameter(databaseRepository, "databaseRepository");
        return new RoomRepositoryImpl(databaseRepository);
    }
}

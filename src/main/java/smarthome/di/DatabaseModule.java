/*
 * Wires the SmartHomeDatabase, its four DAOs and the HomeRepository built on them. provideDatabase
 * yields the database for an Application, and each DAO method reads its DAO from that database.
 * provideDatabaseRepository combines the database, all four DAOs and the Application into a
 * HomeRepositoryImpl. The DAO getters need a database instance, so the database provider has to be
 * resolved before any DAO or the repository.
 */
package smarthome.di;

import android.app.Application;
import app.db.dao.DeviceDao;
import app.db.dao.FloorDao;
import app.db.dao.GroupSubDeviceDao;
import app.db.dao.RoomDao;
import app.store.HomeRepository;
import app.store.HomeRepositoryImpl;
import com.garlerio.core.repository.database.SmartHomeDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {
    public HomeRepository provideDatabaseRepository(
            SmartHomeDatabase smartHomeDatabase,
            DeviceDao deviceDao,
            RoomDao roomDao,
            FloorDao floorDao,
            GroupSubDeviceDao groupSubDeviceCrossRefDao,
            Application app) {
        // Each check throws with the parameter's name if its argument is null, before any object
        // is built.
        Intrinsics.checkNotNullParameter(smartHomeDatabase, "smartHomeDatabase");
        Intrinsics.checkNotNullParameter(deviceDao, "deviceDao");
        Intrinsics.checkNotNullParameter(roomDao, "roomDao");
        Intrinsics.checkNotNullParameter(floorDao, "floorDao");
        Intrinsics.checkNotNullParameter(groupSubDeviceCrossRefDao, "groupSubDeviceCrossRefDao");
        Intrinsics.checkNotNullParameter(app, "app");
        return new HomeRepositoryImpl(smartHomeDatabase, deviceDao, roomDao, floorDao, groupSubDeviceCrossRefDao, app);
    }

    public DeviceDao provideDeviceDao(SmartHomeDatabase smartHomeDatabase) {
        Intrinsics.checkNotNullParameter(smartHomeDatabase, "smartHomeDatabase");
        // Each DAO comes from the database passed in, so the DAOs and the repository work on one
        // database when they receive the same instance.
        return smartHomeDatabase.getDeviceDao();
    }

    public FloorDao provideFloorDao(SmartHomeDatabase smartHomeDatabase) {
        Intrinsics.checkNotNullParameter(smartHomeDatabase, "smartHomeDatabase");
        return smartHomeDatabase.getFloorDao();
    }

    public GroupSubDeviceDao provideGroupSubDeviceCrossRefDao(SmartHomeDatabase smartHomeDatabase) {
        Intrinsics.checkNotNullParameter(smartHomeDatabase, "smartHomeDatabase");
        return smartHomeDatabase.getGroupSubDeviceDao();
    }

    public RoomDao provideRoomDao(SmartHomeDatabase smartHomeDatabase) {
        Intrinsics.checkNotNullParameter(smartHomeDatabase, "smartHomeDatabase");
        return smartHomeDatabase.getRoomDao();
    }

    /**
     * Uses SmartHomeDatabase.Companion.getDatabase, which builds the database once and returns that
     * instance afterwards.
     */
    public SmartHomeDatabase provideDatabase(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        return SmartHomeDatabase.Companion.getDatabase(app);
    }
}

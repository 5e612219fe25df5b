package smarthome.di;

import android.app.Application;
import app.db.dao.DeviceDao;
import app.db.dao.FloorDao;
import app.db.dao.GroupSubDeviceDao;
import app.db.dao.RoomDao;
import app.store.HomeRepository;
import app.store.HomeRepositoryImpl;
import com.garlerio.core.repository.database.SmartHomeDatabase;

public final class DatabaseModule {
    /**
     * The DAOs passed here should come from this same smartHomeDatabase, as the provide*Dao
     * methods below produce them.
     */
    public HomeRepository provideDatabaseRepository(
            SmartHomeDatabase smartHomeDatabase,
            DeviceDao deviceDao,
            RoomDao roomDao,
            FloorDao floorDao,
            GroupSubDeviceDao groupSubDeviceCrossRefDao,
            Application app) {
        se.o_2.g(smartHomeDatabase, "smartHomeDatabase");
        se.o_2.g(deviceDao, "deviceDao");
        se.o_2.g(roomDao, "roomDao");
        se.o_2.g(floorDao, "floorDao");
        se.o_2.g(groupSubDeviceCrossRefDao, "groupSubDeviceCrossRefDao");
        se.o_2.g(app, "app");
        return new HomeRepositoryImpl(smartHomeDatabase, deviceDao, roomDao, floorDao, groupSubDeviceCrossRefDao, app);
    }

    /**
     * Each DAO method only calls a getter on the given database and builds no DAO itself.
     */
    public DeviceDao provideDeviceDao(SmartHomeDatabase smartHomeDatabase) {
        se.o_2.g(smartHomeDatabase, "smartHomeDatabase");
        return smartHomeDatabase.getDeviceDao();
    }

    public FloorDao provideFloorDao(SmartHomeDatabase smartHomeDatabase) {
        se.o_2.g(smartHomeDatabase, "smartHomeDatabase");
        return smartHomeDatabase.getFloorDao();
    }

    public GroupSubDeviceDao provideGroupSubDeviceCrossRefDao(SmartHomeDatabase smartHomeDatabase) {
        se.o_2.g(smartHomeDatabase, "smartHomeDatabase");
        return smartHomeDatabase.getGroupSubDeviceCrossRefDao();
    }

    public RoomDao provideRoomDao(SmartHomeDatabase smartHomeDatabase) {
        se.o_2.g(smartHomeDatabase, "smartHomeDatabase");
        return smartHomeDatabase.getRoomDao();
    }

    /**
     * Uses SmartHomeDatabase.Companion.getInstance instead of constructing a database, so callers
     * get whatever instance that returns.
     */
    public SmartHomeDatabase provideDatabase(Application app) {
        se.o_2.g(app, "app");
        return SmartHomeDatabase.Companion.getInstance(app);
    }
}

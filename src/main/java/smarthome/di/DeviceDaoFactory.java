package smarthome.di;

import app.db.dao.DeviceDao;
import com.garlerio.core.repository.database.SmartHomeDatabase;

public abstract class DeviceDaoFactory implements ce.a_2 {
    /**
     * The DAO belongs to the database passed in, not to a separately created one.
     */
    public static DeviceDao provideDeviceDao(DatabaseModule databaseModule, SmartHomeDatabase smartHomeDatabase) {
        return (DeviceDao) zc.d_2.d(databaseModule.provideDeviceDao(smartHomeDatabase));
    }
}

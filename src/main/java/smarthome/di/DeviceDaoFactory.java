/*
 * Returns the DeviceDao that DatabaseModule.provideDeviceDao reads from the given database;
 * Dagger's checkNotNullFromProvides throws if that getter yields null.
 */
package smarthome.di;

import app.db.dao.DeviceDao;
import com.garlerio.core.repository.database.SmartHomeDatabase;
import dagger.internal.Preconditions;

public abstract class DeviceDaoFactory {
    public static DeviceDao provideDeviceDao(DatabaseModule databaseModule, SmartHomeDatabase smartHomeDatabase) {
        return (DeviceDao) Preconditions.checkNotNullFromProvides(databaseModule.provideDeviceDao(smartHomeDatabase));
    }
}

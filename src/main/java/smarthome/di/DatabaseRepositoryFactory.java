/*
 * Builds the HomeRepository by forwarding the database, the device, room, floor and group
 * sub-device DAOs and the Application to DatabaseModule.provideDatabaseRepository. Dagger's
 * checkNotNullFromProvides throws if the module returns null, and the module itself rejects null
 * arguments.
 */
package smarthome.di;

import android.app.Application;
import app.db.dao.DeviceDao;
import app.db.dao.FloorDao;
import app.db.dao.GroupSubDeviceDao;
import app.db.dao.RoomDao;
import app.store.HomeRepository;
import com.garlerio.core.repository.database.SmartHomeDatabase;
import dagger.internal.Preconditions;

public abstract class DatabaseRepositoryFactory {
    public static HomeRepository provideDatabaseRepository(DatabaseModule databaseModule, SmartHomeDatabase smartHomeDatabase, DeviceDao deviceDao, RoomDao roomDao, FloorDao floorDao, GroupSubDeviceDao groupSubDeviceDao, Application application) {
        return (HomeRepository) Preconditions.checkNotNullFromProvides(databaseModule.provideDatabaseRepository(smartHomeDatabase, deviceDao, roomDao, floorDao, groupSubDeviceDao, application));
    }
}

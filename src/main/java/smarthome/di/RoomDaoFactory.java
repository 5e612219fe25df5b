/*
 * Returns the RoomDao that DatabaseModule.provideRoomDao reads from the given database; Dagger's
 * checkNotNullFromProvides throws if it yields null.
 */
package smarthome.di;

import app.db.dao.RoomDao;
import com.garlerio.core.repository.database.SmartHomeDatabase;
import dagger.internal.Preconditions;

public abstract class RoomDaoFactory {
    public static RoomDao provideRoomDao(DatabaseModule databaseModule, SmartHomeDatabase smartHomeDatabase) {
        return (RoomDao) Preconditions.checkNotNullFromProvides(databaseModule.provideRoomDao(smartHomeDatabase));
    }
}

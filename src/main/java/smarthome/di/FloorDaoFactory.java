/*
 * Returns the FloorDao that DatabaseModule.provideFloorDao reads from the given database; Dagger's
 * checkNotNullFromProvides throws if it yields null.
 */
package smarthome.di;

import app.db.dao.FloorDao;
import com.garlerio.core.repository.database.SmartHomeDatabase;
import dagger.internal.Preconditions;

public abstract class FloorDaoFactory {
    public static FloorDao provideFloorDao(DatabaseModule databaseModule, SmartHomeDatabase smartHomeDatabase) {
        return (FloorDao) Preconditions.checkNotNullFromProvides(databaseModule.provideFloorDao(smartHomeDatabase));
    }
}

package smarthome.di;

import app.db.dao.FloorDao;
import com.garlerio.core.repository.database.SmartHomeDatabase;

public abstract class FloorDaoFactory implements ce.a_2 {
    /**
     * Forwards to provideFloorDao with the same database.
     */
    public static FloorDao provideFloorDao(DatabaseModule databaseModule, SmartHomeDatabase smartHomeDatabase) {
        return (FloorDao) zc.d_2.d(databaseModule.provideFloorDao(smartHomeDatabase));
    }
}

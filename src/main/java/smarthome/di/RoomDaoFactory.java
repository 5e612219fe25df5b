package smarthome.di;

import app.db.dao.RoomDao;
import com.garlerio.core.repository.database.SmartHomeDatabase;

public abstract class RoomDaoFactory implements ce.a_2 {
    /**
     * The room DAO comes from the database instance passed in.
     */
    public static RoomDao provideRoomDao(DatabaseModule databaseModule, SmartHomeDatabase smartHomeDatabase) {
        return (RoomDao) zc.d_2.d(databaseModule.provideRoomDao(smartHomeDatabase));
    }
}

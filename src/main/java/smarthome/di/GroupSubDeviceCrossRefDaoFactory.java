package smarthome.di;

import app.db.dao.GroupSubDeviceDao;
import com.garlerio.core.repository.database.SmartHomeDatabase;

public abstract class GroupSubDeviceCrossRefDaoFactory implements ce.a_2 {
    /**
     * The DAO comes from getGroupSubDeviceCrossRefDao on the given database.
     */
    public static GroupSubDeviceDao provideGroupSubDeviceCrossRefDao(DatabaseModule databaseModule, SmartHomeDatabase smartHomeDatabase) {
        return (GroupSubDeviceDao) zc.d_2.d(databaseModule.provideGroupSubDeviceCrossRefDao(smartHomeDatabase));
    }
}

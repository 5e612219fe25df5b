/*
 * Returns the GroupSubDeviceDao that DatabaseModule.provideGroupSubDeviceCrossRefDao reads through
 * the database's getGroupSubDeviceDao; Dagger's checkNotNullFromProvides throws if it yields null.
 */
package smarthome.di;

import app.db.dao.GroupSubDeviceDao;
import com.garlerio.core.repository.database.SmartHomeDatabase;
import dagger.internal.Preconditions;

public abstract class GroupSubDeviceCrossRefDaoFactory {
    public static GroupSubDeviceDao provideGroupSubDeviceCrossRefDao(DatabaseModule databaseModule, SmartHomeDatabase smartHomeDatabase) {
        return (GroupSubDeviceDao) Preconditions.checkNotNullFromProvides(databaseModule.provideGroupSubDeviceCrossRefDao(smartHomeDatabase));
    }
}

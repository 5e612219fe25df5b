/*
 * Obtains the SmartHomeDatabase from DatabaseModule.provideDatabase for the given Application;
 * Dagger's checkNotNullFromProvides throws if the module returns null.
 */
package smarthome.di;

import android.app.Application;
import com.garlerio.core.repository.database.SmartHomeDatabase;
import dagger.internal.Preconditions;

public abstract class DatabaseFactory {
    public static SmartHomeDatabase provideDatabase(DatabaseModule databaseModule, Application application) {
        return (SmartHomeDatabase) Preconditions.checkNotNullFromProvides(databaseModule.provideDatabase(application));
    }
}

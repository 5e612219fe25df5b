package smarthome.di;

import android.app.Application;
import com.garlerio.core.repository.database.SmartHomeDatabase;

public abstract class DatabaseFactory implements ce.a_2 {
    /**
     * Delegates to getInstance and creates no database itself.
     */
    public static SmartHomeDatabase provideDatabase(DatabaseModule databaseModule, Application application) {
        return (SmartHomeDatabase) zc.d_2.d(databaseModule.provideDatabase(application));
    }
}

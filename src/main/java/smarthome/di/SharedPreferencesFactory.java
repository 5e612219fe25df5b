package smarthome.di;

import android.app.Application;
import android.content.SharedPreferences;

public abstract class SharedPreferencesFactory implements ce.a_2 {
    /**
     * Each call fetches the key alias and creates the encrypted preferences again.
     */
    public static SharedPreferences provideSharedPreferences(SessionModule sessionModule, Application application) {
        return (SharedPreferences) zc.d_2.d(sessionModule.provideSharedPreferences(application));
    }
}

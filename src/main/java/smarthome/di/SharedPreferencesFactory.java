/*
 * Opens the encrypted SharedPreferences through SessionModule.provideSharedPreferences and lets
 * its security and I/O exceptions propagate; Dagger's checkNotNullFromProvides throws if the
 * result is null.
 */
package smarthome.di;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;

public abstract class SharedPreferencesFactory {
    public static SharedPreferences provideSharedPreferences(SessionModule sessionModule, Application application) throws java.security.GeneralSecurityException, java.io.IOException {
        return (SharedPreferences) Preconditions.checkNotNullFromProvides(sessionModule.provideSharedPreferences(application));
    }
}

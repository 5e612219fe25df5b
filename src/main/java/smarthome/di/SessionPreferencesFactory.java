/*
 * Wraps the SharedPreferences in the app.settings SessionStore via
 * SessionModule.provideSessionPreferences; Dagger's checkNotNullFromProvides throws if the module
 * returns null.
 */
package smarthome.di;

import android.content.SharedPreferences;
import app.settings.SessionStore;
import dagger.internal.Preconditions;

public abstract class SessionPreferencesFactory {
    public static SessionStore provideSessionPreferences(SessionModule sessionModule, SharedPreferences sharedPreferences) {
        return (SessionStore) Preconditions.checkNotNullFromProvides(sessionModule.provideSessionPreferences(sharedPreferences));
    }
}

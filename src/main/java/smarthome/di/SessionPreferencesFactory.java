package smarthome.di;

import android.content.SharedPreferences;
import app.settings.SessionStore;

public abstract class SessionPreferencesFactory implements ce.a_2 {
    /**
     * Wraps the given SharedPreferences in the settings SessionStore.
     */
    public static SessionStore provideSessionPreferences(SessionModule sessionModule, SharedPreferences sharedPreferences) {
        return (SessionStore) zc.d_2.d(sessionModule.provideSessionPreferences(sharedPreferences));
    }
}

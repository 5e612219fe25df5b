package smarthome.di;

import android.app.Application;
import android.content.SharedPreferences;
import auth.SessionProvider;
import app.telbevia.SetupStore;
import app.settings.SessionStore;
import app.settings.SharedPreferencesSessionStore;
import login.session.SessionManager;

public final class SessionModule {
    public static final SessionModuleCompanion Companion = new SessionModuleCompanion(null);

    /**
     * Takes both SessionStore kinds: the settings store and the app.session store that
     * provideTr64DataProvider builds from it.
     */
    public SessionProvider provideSessionProvider(SessionStore preferences, app.session.SessionStore tr64DataProvider) {
        se.o_2.g(preferences, "preferences");
        se.o_2.g(tr64DataProvider, "tr64DataProvider");
        return new SessionManager(preferences, tr64DataProvider);
    }

    public SessionStore provideSessionPreferences(SharedPreferences preferences) {
        se.o_2.g(preferences, "preferences");
        return new SharedPreferencesSessionStore(preferences);
    }

    public SharedPreferences provideSharedPreferences(Application app) {
        se.o_2.g(app, "app");
        // The key alias is fetched or created first, because the encrypted preferences are created
        // with it.
        String masterKeyAlias = i3.b_2.c(i3.b_2.a);
        se.o_2.f(masterKeyAlias, "getOrCreate(MasterKeys.AES256_GCM_SPEC)");
        // Keys use AES256_SIV and values use AES256_GCM. provideSessionPreferences wraps the
        // preferences returned here.
        SharedPreferences sharedPreferences = i3.a_2.a("smart_home_shared_prefs", masterKeyAlias, app, i3.a_2.d_2.AES256_SIV, i3.a_2.e_2.AES256_GCM);
        se.o_2.f(sharedPreferences, "create(\n            SHAR\u2026heme.AES256_GCM\n        )");
        return sharedPreferences;
    }

    /**
     * Builds the app.session SessionStore on top of the settings store passed in.
     */
    public app.session.SessionStore provideTr64DataProvider(SessionStore preferences) {
        se.o_2.g(preferences, "preferences");
        return new SetupStore(preferences);
    }

    public static final class SessionModuleCompanion {
        public SessionModuleCompanion(se.h_2 marker) {
            this();
        }

        private SessionModuleCompanion() {
        }
    }
}

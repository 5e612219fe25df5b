/*
 * Builds the persisted session chain upward from the Application. It creates encrypted
 * SharedPreferences, then an app.settings SessionStore over them, then a SetupStore exposed as
 * app.session.SessionStore, then a login.session.SessionManager that reads both stores as the
 * SessionProvider. Each provider consumes an earlier one's output, so the preferences must exist
 * before any store or session provider can be built.
 */
package smarthome.di;

import android.app.Application;
import android.content.SharedPreferences;
import session.SessionProvider;
import app.telbevia.SetupStore;
import app.settings.SessionStore;
import app.settings.SharedPreferencesSessionStore;
import login.session.SessionManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionModule {
    public static final SessionModuleCompanion Companion = new SessionModuleCompanion(null);

    public SessionProvider provideSessionProvider(SessionStore preferences, app.session.SessionStore tr64DataProvider) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(tr64DataProvider, "tr64DataProvider");
        // This SessionManager is the login.session type, not the session.manager type that
        // NetworkModule provides.
        return new SessionManager(preferences, tr64DataProvider);
    }

    public SessionStore provideSessionPreferences(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        return new SharedPreferencesSessionStore(preferences);
    }

    public SharedPreferences provideSharedPreferences(Application app) throws java.security.GeneralSecurityException, java.io.IOException {
        Intrinsics.checkNotNullParameter(app, "app");
        // Looks up the AES-256-GCM master key in the Android Keystore, creating it on first use,
        // and returns its alias.
        String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(MasterKeys.AES256_GCM_SPEC)");
        // Keys use deterministic AES-256-SIV, so a given key name always maps to the same stored
        // entry, while values use AES-256-GCM. Changing the file name opens a different file, and
        // earlier data is no longer found.
        SharedPreferences sharedPreferences = EncryptedSharedPreferences.create("smart_home_shared_prefs", masterKeyAlias, app, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "create(\n            SHAR\u2026heme.AES256_GCM\n        )");
        return sharedPreferences;
    }

    public app.session.SessionStore provideTr64DataProvider(SessionStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        return new SetupStore(preferences);
    }

    public static final class SessionModuleCompanion {
        public SessionModuleCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private SessionModuleCompanion() {
        }
    }
}

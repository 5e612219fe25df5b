/*
 * Provides the session and Tr64 networking objects. provideUnsafeOkHttpClient builds a
 * SessionCertificateVerifier from the SessionProvider. provideSessionHttpClient and
 * provideTr64HttpClient both hand back the verifier they are given, typed as HttpClient and as
 * ConfigProvider, so the two views share its state when given the same instance. The other methods
 * null-check their arguments and build DefaultSessionManager, SidRenewInterceptor and
 * Tr64RepositoryImpl from them.
 */
package smarthome.di;

import app.network.HttpClient;
import session.SessionInterceptor;
import session.SessionProvider;
import app.telbevia.Tr64Repository;
import app.telbevia.Tr64RepositoryImpl;
import app.session.ConfigProvider;
import app.settings.SessionStore;
import app.tr064.SessionApi;
import home.automation.api.SmartHomeService;
import login.session.SidRenewInterceptor;
import net.selladex.SessionCertificateVerifier;
import session.manager.DefaultSessionManager;
import session.manager.SessionManager;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule {
    public SessionManager provideAhaRepository(SmartHomeService ahaClient, SessionProvider sessionProvider) {
        Intrinsics.checkNotNullParameter(ahaClient, "ahaClient");
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        return new DefaultSessionManager(ahaClient, sessionProvider);
    }

    public SessionInterceptor provideSessionInterceptor(SessionProvider sessionProvider, SessionStore sessionPreferences, Tr64Repository tr64Repository) {
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        Intrinsics.checkNotNullParameter(tr64Repository, "tr64Repository");
        return new SidRenewInterceptor(sessionProvider, sessionPreferences, tr64Repository);
    }

    /**
     * The data provider here is app.session.SessionStore, a different type from the app.settings
     * SessionStore taken by provideSessionInterceptor.
     */
    public Tr64Repository provideTr64Repository(SessionApi tr64Client, app.session.SessionStore tr64DataProvider) {
        Intrinsics.checkNotNullParameter(tr64Client, "tr64Client");
        Intrinsics.checkNotNullParameter(tr64DataProvider, "tr64DataProvider");
        return new Tr64RepositoryImpl(tr64Client, tr64DataProvider);
    }

    public SessionCertificateVerifier provideUnsafeOkHttpClient(SessionProvider sessionProvider) {
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        return new SessionCertificateVerifier(sessionProvider);
    }

    public HttpClient provideSessionHttpClient(SessionCertificateVerifier unsafeOkHttp) {
        Intrinsics.checkNotNullParameter(unsafeOkHttp, "unsafeOkHttp");
        // No new object is created: the verifier itself is returned, so it has to implement
        // HttpClient.
        return unsafeOkHttp;
    }

    public ConfigProvider provideTr64HttpClient(SessionCertificateVerifier unsafeOkHttp) {
        Intrinsics.checkNotNullParameter(unsafeOkHttp, "unsafeOkHttp");
        // The same instance again, now typed as ConfigProvider.
        return unsafeOkHttp;
    }
}

package smarthome.di;

import auth.SessionProvider;
import net.selladex.SessionCertificateVerifier;

public abstract class UnsafeOkHttpClientFactory implements ce.a_2 {
    /**
     * Builds the SessionCertificateVerifier that the HttpClient and ConfigProvider factories take
     * as input.
     */
    public static SessionCertificateVerifier provideUnsafeOkHttpClient(NetworkModule networkModule, SessionProvider sessionProvider) {
        return (SessionCertificateVerifier) zc.d_2.d(networkModule.provideUnsafeOkHttpClient(sessionProvider));
    }
}

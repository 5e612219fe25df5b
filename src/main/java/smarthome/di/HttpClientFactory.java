package smarthome.di;

import auth.HttpClient;
import net.selladex.SessionCertificateVerifier;

public abstract class HttpClientFactory implements ce.a_2 {
    /**
     * The name differs from the module method it calls, provideSessionHttpClient. It returns the
     * verifier itself.
     */
    public static HttpClient provideHttpClient(NetworkModule networkModule, SessionCertificateVerifier sessionCertificateVerifier) {
        return (HttpClient) zc.d_2.d(networkModule.provideSessionHttpClient(sessionCertificateVerifier));
    }
}

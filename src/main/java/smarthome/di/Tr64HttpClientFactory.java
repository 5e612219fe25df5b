package smarthome.di;

import app.session.ConfigProvider;
import net.selladex.SessionCertificateVerifier;

public abstract class Tr64HttpClientFactory implements ce.a_2 {
    /**
     * Returns the given verifier itself, typed as ConfigProvider; no new client is built.
     */
    public static ConfigProvider provideTr64HttpClient(NetworkModule networkModule, SessionCertificateVerifier sessionCertificateVerifier) {
        return (ConfigProvider) zc.d_2.d(networkModule.provideTr64HttpClient(sessionCertificateVerifier));
    }
}

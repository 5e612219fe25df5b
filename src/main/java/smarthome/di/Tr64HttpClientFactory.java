/*
 * Exposes the SessionCertificateVerifier as a ConfigProvider via
 * NetworkModule.provideTr64HttpClient, which returns that same instance; Dagger's
 * checkNotNullFromProvides throws if it is null.
 */
package smarthome.di;

import app.session.ConfigProvider;
import net.selladex.SessionCertificateVerifier;
import dagger.internal.Preconditions;

public abstract class Tr64HttpClientFactory {
    public static ConfigProvider provideTr64HttpClient(NetworkModule networkModule, SessionCertificateVerifier sessionCertificateVerifier) {
        return (ConfigProvider) Preconditions.checkNotNullFromProvides(networkModule.provideTr64HttpClient(sessionCertificateVerifier));
    }
}

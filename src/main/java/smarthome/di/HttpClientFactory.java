/*
 * Exposes the SessionCertificateVerifier as an HttpClient through
 * NetworkModule.provideSessionHttpClient, which returns that same object; checkNotNullFromProvides
 * throws if it is null.
 */
package smarthome.di;

import app.network.HttpClient;
import net.selladex.SessionCertificateVerifier;
import dagger.internal.Preconditions;

public abstract class HttpClientFactory {
    public static HttpClient provideHttpClient(NetworkModule networkModule, SessionCertificateVerifier sessionCertificateVerifier) {
        return (HttpClient) Preconditions.checkNotNullFromProvides(networkModule.provideSessionHttpClient(sessionCertificateVerifier));
    }
}

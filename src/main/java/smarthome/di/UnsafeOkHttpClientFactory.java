/*
 * Builds the SessionCertificateVerifier from the SessionProvider via
 * NetworkModule.provideUnsafeOkHttpClient; Dagger's checkNotNullFromProvides throws if the module
 * returns null.
 */
package smarthome.di;

import session.SessionProvider;
import net.selladex.SessionCertificateVerifier;
import dagger.internal.Preconditions;

public abstract class UnsafeOkHttpClientFactory {
    public static SessionCertificateVerifier provideUnsafeOkHttpClient(NetworkModule networkModule, SessionProvider sessionProvider) {
        return (SessionCertificateVerifier) Preconditions.checkNotNullFromProvides(networkModule.provideUnsafeOkHttpClient(sessionProvider));
    }
}

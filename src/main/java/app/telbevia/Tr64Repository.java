/*
 * Declares the operations the app runs against the router session, each returning an RxJava Single
 * except observeSession, which returns a Completable. DefaultImpls lets callers of createUrlSID
 * leave out the sid argument.
 */
package app.telbevia;

import app.session.ConnectionConfig;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface Tr64Repository {
    Single connect(boolean storePassword);

    Single createAppUser(String displayName);

    Single enableHttps(boolean enable);

    Single getUserList();

    Single loadTelbeVia(ConnectionConfig.ConfigWithHost config);

    Single getTelbeViaInfo();

    Completable observeSession();

    Single getSystemVersion(ConnectionConfig config);

    Single createUrlSID(String sid);

    abstract class DefaultImpls {
        // Calls createUrlSID with null when bit 0 of the mask marks the argument as left out.
        public static Single createUrlSID$default(Tr64Repository repository, String sid, int mask, Object handler) {
            // A non-null handler marks a super call, which this default-argument bridge cannot
            // route, so it fails at once.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createUrlSID");
            }
            return repository.createUrlSID((mask & 1) != 0 ? null : sid);
        }
    }
}

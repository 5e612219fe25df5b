/*
 * Starts dynamic DNS for a user name, answering asynchronously through a Single.
 */
package app.dyndns;

import io.reactivex.rxjava3.core.Single;

public interface DynDnsService {
    Single activateDynDNS(String userName);
}

package app.dyndns;

import reactive.Single;

public interface DynDnsService {
    /**
     * Requests DynDNS activation for the given user. The returned Single emits the outcome.
     */
    Single activateDynDNS(String userName);
}

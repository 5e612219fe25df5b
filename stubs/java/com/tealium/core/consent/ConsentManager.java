// Stand-in for the Tealium Kotlin SDK's com.tealium.core.consent.ConsentManager (not served by the registry),
// written from tracking/TrackingService's calls: keeps the policy and the user's consent status and
// categories in memory. Setting categories gives consent (none: refused); reset forgets the decision.
// Tealium is told of each change so it can send or drop the events it holds.
package com.tealium.core.consent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ConsentManager {
    private final ConsentPolicy policy;
    private final Runnable onChange;
    private ConsentStatus userConsentStatus = ConsentStatus.UNKNOWN;
    private Set<ConsentCategory> userConsentCategories;

    public ConsentManager(ConsentPolicy policy, Runnable onChange) {
        this.policy = policy;
        this.onChange = onChange;
    }

    public ConsentPolicy getPolicy() {
        return policy;
    }

    public synchronized ConsentStatus getUserConsentStatus() {
        return userConsentStatus;
    }

    /**
     * Null until the user has decided.
     */
    public synchronized Set<ConsentCategory> getUserConsentCategories() {
        return userConsentCategories;
    }

    public void setUserConsentCategories(Set<ConsentCategory> categories) {
        synchronized (this) {
            userConsentCategories = categories == null
                    ? Collections.<ConsentCategory>emptySet()
                    : Collections.unmodifiableSet(new LinkedHashSet<>(categories));
            userConsentStatus = userConsentCategories.isEmpty() ? ConsentStatus.NOT_CONSENTED : ConsentStatus.CONSENTED;
        }
        onChange.run();
    }

    public void reset() {
        synchronized (this) {
            userConsentCategories = null;
            userConsentStatus = ConsentStatus.UNKNOWN;
        }
        onChange.run();
    }
}

// Stand-in for the Tealium Kotlin SDK's com.tealium.core.consent.ConsentManager (not served by the registry),
// written from tracking/TrackingService's calls: keeps the policy and the user's consent status and
// categories, stored in the app's preferences so the decision outlives a restart. Setting categories gives
// consent (none: refused); reset forgets the decision.
// Tealium is told of each change so it can send or drop the events it holds.
package com.tealium.core.consent;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ConsentManager {
    private final ConsentPolicy policy;
    private static final String CATEGORIES = "consent_categories";
    private final SharedPreferences store;
    private final Runnable onChange;
    private ConsentStatus userConsentStatus = ConsentStatus.UNKNOWN;
    private Set<ConsentCategory> userConsentCategories;

    public ConsentManager(ConsentPolicy policy, SharedPreferences store, Runnable onChange) {
        this.policy = policy;
        this.store = store;
        this.onChange = onChange;
        Set<String> stored = store.getStringSet(CATEGORIES, null);
        if (stored != null) {
            remember(ConsentCategory.Companion.consentCategories(stored));
        }
    }

    private void remember(Set<ConsentCategory> categories) {
        userConsentCategories = categories == null
                ? Collections.<ConsentCategory>emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<>(categories));
        userConsentStatus = userConsentCategories.isEmpty() ? ConsentStatus.NOT_CONSENTED : ConsentStatus.CONSENTED;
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
            remember(categories);
            Set<String> names = new HashSet<>();
            for (ConsentCategory category : userConsentCategories) {
                names.add(category.getValue());
            }
            store.edit().putStringSet(CATEGORIES, names).apply();
        }
        onChange.run();
    }

    public void reset() {
        synchronized (this) {
            userConsentCategories = null;
            userConsentStatus = ConsentStatus.UNKNOWN;
            store.edit().remove(CATEGORIES).apply();
        }
        onChange.run();
    }
}

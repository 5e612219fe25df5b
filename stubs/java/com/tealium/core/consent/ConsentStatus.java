// Stand-in for the Tealium Kotlin SDK's com.tealium.core.consent.ConsentStatus (not served by the registry):
// the user's decision the consent manager keeps (also held by app/consent2's UserConsentPreferences).
package com.tealium.core.consent;

public enum ConsentStatus {
    UNKNOWN,
    CONSENTED,
    NOT_CONSENTED
}

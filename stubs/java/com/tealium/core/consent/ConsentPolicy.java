// Stand-in for the Tealium Kotlin SDK's com.tealium.core.consent.ConsentPolicy (not served by the registry):
// the policy tracking/TrackingService sets on its TealiumConfig; under it events wait for the user's consent.
package com.tealium.core.consent;

public enum ConsentPolicy {
    GDPR
}

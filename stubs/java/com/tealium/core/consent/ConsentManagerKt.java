// Stand-in for the Tealium Kotlin SDK's consent config extension (com.tealium.core.consent.ConsentManagerKt,
// not served by the registry): the consent policy is kept in the TealiumConfig's options, where Tealium.create
// reads it to set up its consent manager.
package com.tealium.core.consent;

import com.tealium.core.TealiumConfig;

public final class ConsentManagerKt {
    private static final String POLICY = "consent_manager_policy";

    private ConsentManagerKt() {
    }

    public static ConsentPolicy getConsentManagerPolicy(TealiumConfig config) {
        Object policy = config.getOptions().get(POLICY);
        return policy instanceof ConsentPolicy ? (ConsentPolicy) policy : null;
    }

    public static void setConsentManagerPolicy(TealiumConfig config, ConsentPolicy policy) {
        if (policy == null) {
            config.getOptions().remove(POLICY);
        } else {
            config.getOptions().put(POLICY, policy);
        }
    }
}

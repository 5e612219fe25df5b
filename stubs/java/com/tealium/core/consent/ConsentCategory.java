// Stand-in for the Tealium Kotlin SDK's com.tealium.core.consent.ConsentCategory (not served by the
// registry): the consent categories under the names the app sends (tracking/TrackingCategory's values).
// Companion.consentCategories turns those names into categories; names it does not know are left out.
package com.tealium.core.consent;

import java.util.LinkedHashSet;
import java.util.Set;

public enum ConsentCategory {
    ANALYTICS("analytics"),
    AFFILIATES("affiliates"),
    DISPLAY_ADS("display_ads"),
    EMAIL("email"),
    PERSONALIZATION("personalization"),
    SEARCH("search"),
    SOCIAL("social"),
    BIG_DATA("big_data"),
    MOBILE("mobile"),
    ENGAGEMENT("engagement"),
    MONITORING("monitoring"),
    CRM("crm"),
    CDP("cdp"),
    COOKIE_MATCH("cookiematch"),
    MISC("misc");

    public static final Companion Companion = new Companion();

    private final String value;

    ConsentCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Set<ConsentCategory> consentCategories(Set<String> names) {
            Set<ConsentCategory> categories = new LinkedHashSet<>();
            for (ConsentCategory category : values()) {
                if (names.contains(category.value)) {
                    categories.add(category);
                }
            }
            return categories;
        }
    }
}

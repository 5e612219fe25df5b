/*
 * Tracking categories, each carrying the lowercase string used as its consent value;
 * ConsentGroup.getCategoryNames reads these strings, and the value of COOKIE_MATCH has no
 * underscore.
 */
package tracking;

public enum TrackingCategory {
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

    private final String value;

    TrackingCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}

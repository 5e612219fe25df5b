package tracking;

import ge.r0_2;
import ge.t_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public enum ConsentGroup {
    NECESSARY(r0_2.c(TrackingCategory.BIG_DATA)),
    COMFORT(r0_2.g(TrackingCategory.CDP, TrackingCategory.AFFILIATES, TrackingCategory.ANALYTICS, TrackingCategory.DISPLAY_ADS,
            TrackingCategory.PERSONALIZATION, TrackingCategory.SEARCH, TrackingCategory.SOCIAL, TrackingCategory.EMAIL)),
    MARKETING(r0_2.c(TrackingCategory.MOBILE)),
    /**
     * ALL reads the other groups' sets, so it must stay declared after them. ENGAGEMENT,
     * MONITORING, CRM, COOKIE_MATCH and MISC are in no group.
     */
    ALL(r0_2.i(r0_2.i(NECESSARY.getCategories(), COMFORT.getCategories()), MARKETING.getCategories()));


    private final Set<TrackingCategory> categories;

    ConsentGroup(Set<TrackingCategory> categories) {
        this.categories = categories;
    }

    public final Set<TrackingCategory> getCategories() {
        return categories;
    }

    /**
     * Maps each category to its value. For example, MARKETING gives {"mobile"}.
     */
    public final Set<String> getCategoryNames() {
        Collection<String> collection = new ArrayList<>(t_2.u(categories, 10));
        for (TrackingCategory category : categories) {
            collection.add(category.getValue());
        }
        return t_2.H0(collection);
    }
}

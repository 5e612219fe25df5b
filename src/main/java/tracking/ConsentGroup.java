/*
 * Groups tracking categories into consent levels and turns a level into the string values stored
 * as consent. NECESSARY, COMFORT and MARKETING list their categories directly, and ALL is their
 * union of ten categories; five TrackingCategory entries belong to no group.
 */
package tracking;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public enum ConsentGroup {
    NECESSARY(SetsKt.setOf(TrackingCategory.BIG_DATA)),
    COMFORT(SetsKt.setOf(TrackingCategory.CDP, TrackingCategory.AFFILIATES, TrackingCategory.ANALYTICS, TrackingCategory.DISPLAY_ADS,
            TrackingCategory.PERSONALIZATION, TrackingCategory.SEARCH, TrackingCategory.SOCIAL, TrackingCategory.EMAIL)),
    MARKETING(SetsKt.setOf(TrackingCategory.MOBILE)),
    /**
     * This constant must stay after the three groups it reads, because enum constants are built in
     * declaration order.
     */
    ALL(SetsKt.plus(SetsKt.plus(NECESSARY.getCategories(), COMFORT.getCategories()), MARKETING.getCategories()));


    private final Set<TrackingCategory> categories;

    ConsentGroup(Set<TrackingCategory> categories) {
        this.categories = categories;
    }

    public final Set<TrackingCategory> getCategories() {
        return categories;
    }

    /**
     * Maps each category to its value, so MARKETING yields {"mobile"} and ALL yields ten strings.
     */
    public final Set<String> getCategoryNames() {
        Collection<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (TrackingCategory category : categories) {
            collection.add(category.getValue());
        }
        return CollectionsKt.toSet(collection);
    }
}

/*
 * Returns the view-model class name after checkNotNullFromProvides, which throws on null. The name
 * is a constant, so the check passes.
 */
package app.statistics.navigation;

public abstract class StatisticsPowerViewModelProvider implements javax.inject.Provider {
    public static String provide() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(StatisticsPowerViewModelName.getViewModelClassName());
    }
}

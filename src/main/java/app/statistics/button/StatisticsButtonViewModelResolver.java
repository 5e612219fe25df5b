package app.statistics.button;

import javax.inject.Provider;

import dagger.internal.Preconditions;

// Provides the view model's class name as its key
public abstract class StatisticsButtonViewModelResolver implements Provider {
    /**
     * Returns the names class's string after passing it through d_2.d and casting it back.
     */
    public static String getViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(StatisticsButtonViewModelNames.getClassName());
    }
}

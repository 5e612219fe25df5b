package app.statistics.help;

import dagger.internal.Preconditions;

/**
 * Provides the statistics help view model class name.
 */
public abstract class StatisticsHelpViewModelResolver implements javax.inject.Provider {

    public static String resolveViewModelClass() {
        // Passes the fixed class name through d_2.d, then casts to String.
        return (String) Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
    }
}

/*
 * Provides the statistics view model class name and throws if the source yields null.
 */
package statistics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class StatisticsViewModelBinding implements Provider {
    public static String resolveViewModelName() {
        return (String)Preconditions.checkNotNullFromProvides(StatisticsViewModelNames.viewModelClassName());
    }
}

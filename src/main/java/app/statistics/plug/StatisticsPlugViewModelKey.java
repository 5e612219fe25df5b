/*
 * Supplies the plug statistics view model's class name as a key, throwing if it is null.
 */
package app.statistics.plug;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class StatisticsPlugViewModelKey implements Provider {
    public static String viewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(StatisticsPlugViewModelName.className());
    }
}

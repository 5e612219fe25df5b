/*
 * Provides the view model key by reading TemperatureHumidityViewModelName;
 * checkNotNullFromProvides throws if the name is null.
 */
package bb;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class TemperatureHumidityViewModelKey implements Provider {

    public static String viewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(TemperatureHumidityViewModelName.viewModelName());
    }
}

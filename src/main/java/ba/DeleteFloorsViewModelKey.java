/*
 * Provides the view model key from DeleteFloorsViewModelName; checkNotNullFromProvides throws if
 * that name comes back null.
 */
package ba;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class DeleteFloorsViewModelKey implements Provider {
    public static String viewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(DeleteFloorsViewModelName.viewModelName());
    }
}

/*
 * Supplies the debug view model's class name as a key, failing if that name is null.
 */
package debug.ui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class DebugViewModelKey implements Provider {
    public static String getViewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(DebugViewModelNames.getViewModelClassName());
    }
}

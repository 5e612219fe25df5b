/*
 * Returns the name from RemoteSettingsViewModelKey, passed through dagger's not-null check for
 * provided values.
 */
package remotesettings;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class RemoteSettingsViewModelKeyHolder implements Provider {
    public static String getViewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(RemoteSettingsViewModelKey.getViewModelClassName());
    }
}

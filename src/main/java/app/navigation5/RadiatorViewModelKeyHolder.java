/*
 * Returns the radiator view model class name from RadiatorViewModelKey, after passing it through
 * dagger's not-null check for provided values.
 */
package app.navigation5;


import dagger.internal.Preconditions;

public abstract class RadiatorViewModelKeyHolder {
    public static String getViewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(RadiatorViewModelKey.getViewModelClassName());
    }
}

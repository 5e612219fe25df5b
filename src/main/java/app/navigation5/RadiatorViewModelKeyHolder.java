package app.navigation5;

import app.viewmodel.ViewModelClassProvider;

import dagger.internal.Preconditions;

public abstract class RadiatorViewModelKeyHolder implements ViewModelClassProvider {
    public static String getViewModelKey() {
        // This throws if the returned key were null, since a provided value must not be null.
        return (String) Preconditions.checkNotNullFromProvides(RadiatorViewModelKey.getViewModelClassName());
    }
}

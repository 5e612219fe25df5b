package app.consent.nav;

/**
 * Supplies the detail view model class name. The name is a constant, so it is never null.
 */
public abstract class ConsentSettingsDetailViewModelKey {

    // Returns the view model class name after a non-null check.
    public static String provideClassName() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(ConsentSettingsDetailViewModelName.getClassName());
    }
}

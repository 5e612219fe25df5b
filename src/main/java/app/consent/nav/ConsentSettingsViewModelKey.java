package app.consent.nav;

/**
 * Supplies the settings view model class name, which is a constant and never null.
 */
public abstract class ConsentSettingsViewModelKey {

    // Returns the view model class name after a non-null check.
    public static String provideClassName() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(ConsentSettingsViewModelName.getClassName());
    }
}

package app.consent.nav;

/**
 * Supplies the settings view model class name, which is a constant and never null.
 */
public abstract class ConsentSettingsViewModelKey implements ce.a_2 {

    // Returns the view model class name after a non-null check.
    public static String provideClassName() {
        return (String) zc.d_2.d(ConsentSettingsViewModelName.getClassName());
    }
}

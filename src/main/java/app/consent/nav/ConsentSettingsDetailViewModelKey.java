package app.consent.nav;

/**
 * Supplies the detail view model class name. The name is a constant, so it is never null.
 */
public abstract class ConsentSettingsDetailViewModelKey implements ce.a_2 {

    // Returns the view model class name after a non-null check.
    public static String provideClassName() {
        return (String) zc.d_2.d(ConsentSettingsDetailViewModelName.getClassName());
    }
}

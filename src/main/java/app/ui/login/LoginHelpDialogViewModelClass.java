/*
 * Returns the login help dialog ViewModel's class name, checked non-null through dagger
 * Preconditions.
 */
package app.ui.login;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class LoginHelpDialogViewModelClass implements Provider {
    public static String getViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(LoginHelpDialogViewModelName.getViewModelName());
    }
}

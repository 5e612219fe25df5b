/*
 * Returns the password help dialog ViewModel's class name, checked non-null through dagger
 * Preconditions.
 */
package app.ui.login;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class LoginPasswordHelpDialogViewModelClass implements Provider {
    public static String getViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(LoginPasswordHelpDialogViewModelName.getViewModelName());
    }
}

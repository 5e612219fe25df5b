/*
 * Returns the login ViewModel's class name, checked non-null through dagger Preconditions.
 */
package app.ui.login;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class LoginViewModelClass implements Provider {
    public static String getViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(LoginViewModelName.getViewModelName());
    }
}

package app.ui.login;

import checks.Reflection;
import viewmodelkeys.ViewModelClassProvider;

/**
 * The string comes from LoginViewModelName; change it there, not here.
 */
public abstract class LoginViewModelClass implements ViewModelClassProvider {
    public static String getViewModelClass() {
        return (String) Reflection.checkNotNull(LoginViewModelName.getViewModelName());
    }
}

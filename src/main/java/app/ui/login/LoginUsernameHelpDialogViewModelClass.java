package app.ui.login;

import checks.Reflection;
import viewmodelkeys.ViewModelClassProvider;

/**
 * The string comes from LoginUsernameHelpDialogViewModelName; change it there, not here.
 */
public abstract class LoginUsernameHelpDialogViewModelClass implements ViewModelClassProvider {
    public static String getViewModelClass() {
        return (String) Reflection.checkNotNull(LoginUsernameHelpDialogViewModelName.getViewModelName());
    }
}

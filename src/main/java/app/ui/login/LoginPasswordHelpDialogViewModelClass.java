package app.ui.login;

import checks.Reflection;
import viewmodelkeys.ViewModelClassProvider;

/**
 * The string comes from LoginPasswordHelpDialogViewModelName; change it there, not here.
 */
public abstract class LoginPasswordHelpDialogViewModelClass implements ViewModelClassProvider {
    public static String getViewModelClass() {
        return (String) Reflection.checkNotNull(LoginPasswordHelpDialogViewModelName.getViewModelName());
    }
}

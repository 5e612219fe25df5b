package app.ui.login;

import checks.Reflection;
import viewmodelkeys.ViewModelClassProvider;

/**
 * The string comes from LoginHelpDialogViewModelName; change it there, not here.
 */
public abstract class LoginHelpDialogViewModelClass implements ViewModelClassProvider {
    public static String getViewModelClass() {
        return (String) Reflection.checkNotNull(LoginHelpDialogViewModelName.getViewModelName());
    }
}

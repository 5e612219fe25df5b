/*
 * Supplies the fully qualified class name of the username help dialog ViewModel.
 */
package app.ui.login;

public abstract class LoginUsernameHelpDialogViewModelName {
    public static String getViewModelName()
    {
        return "com.garlerio.smarthome.ui.initialsetup.login.LoginUsernameHelpDialogViewModel";
    }

}

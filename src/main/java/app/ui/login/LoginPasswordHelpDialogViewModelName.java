/*
 * Supplies the fully qualified class name of the password help dialog ViewModel.
 */
package app.ui.login;

public abstract class LoginPasswordHelpDialogViewModelName {
    public static String getViewModelName()
    {
        return "com.garlerio.smarthome.ui.initialsetup.login.LoginPasswordHelpDialogViewModel";
    }

}

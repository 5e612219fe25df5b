/*
 * Supplies the fully qualified login help dialog ViewModel class name.
 */
package app.ui.login;

public abstract class LoginHelpDialogViewModelName {
    public static String getViewModelName()
    {
        return "com.garlerio.smarthome.ui.initialsetup.login.LoginHelpDialogViewModel";
    }

}

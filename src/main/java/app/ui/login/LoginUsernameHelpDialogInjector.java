/*
 * Injects a LoginUsernameHelpDialog; LoginUsernameHelpDialogBase casts its component to this type.
 */
package app.ui.login;

import com.garlerio.smarthome.ui.initialsetup.login.LoginUsernameHelpDialog;

public interface LoginUsernameHelpDialogInjector {
    void injectDialog(LoginUsernameHelpDialog loginHelpDialog);
}

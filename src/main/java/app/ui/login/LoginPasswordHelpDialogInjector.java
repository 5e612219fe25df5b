/*
 * Injects a LoginPasswordHelpDialog; LoginPasswordHelpDialogBase casts its component to this type.
 */
package app.ui.login;

import com.garlerio.smarthome.ui.initialsetup.login.LoginPasswordHelpDialog;

public interface LoginPasswordHelpDialogInjector {
    void injectDialog(LoginPasswordHelpDialog loginHelpDialog);
}

/*
 * Injects a LoginHelpDialog; LoginHelpDialogBase casts its component to this type.
 */
package app.ui.login;

import com.garlerio.smarthome.ui.initialsetup.login.LoginHelpDialog;

public interface LoginHelpDialogInjector {
    void injectDialog(LoginHelpDialog loginHelpDialog);
}

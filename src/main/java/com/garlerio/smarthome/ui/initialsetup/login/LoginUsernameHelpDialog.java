package com.garlerio.smarthome.ui.initialsetup.login;

import app.ui.login.LoginUsernameHelpDialogBase;

public final class LoginUsernameHelpDialog extends LoginUsernameHelpDialogBase {
    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        // Only the dismiss event is handled, and it leads to dismiss.
        if (event instanceof LoginUsernameHelpDialogViewModel.LoginUsernameHelpDismissEvent) {
            dismiss();
        }
    }
}

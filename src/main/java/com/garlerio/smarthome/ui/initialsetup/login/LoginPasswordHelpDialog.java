package com.garlerio.smarthome.ui.initialsetup.login;

import app.ui.login.LoginPasswordHelpDialogBase;

public final class LoginPasswordHelpDialog extends LoginPasswordHelpDialogBase {
    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        // Only the dismiss event is handled, and it leads to dismiss.
        if (event instanceof LoginPasswordHelpDialogViewModel.LoginPasswordHelpDismissEvent) {
            dismiss();
        }
    }
}

package com.garlerio.smarthome.ui.initialsetup.login;

import app.ui.login.LoginHelpDialogBase;

public final class LoginHelpDialog extends LoginHelpDialogBase {
    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        // Only the dismiss event is handled, and it leads to dismiss.
        if (event instanceof LoginHelpDialogViewModel.LoginHelpDismissEvent) {
            dismiss();
        }
    }
}

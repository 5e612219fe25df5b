package com.garlerio.smarthome.ui.initialsetup.login;

import app.ui.base.BaseViewModel;

public final class LoginUsernameHelpDialogViewModel extends BaseViewModel {
    /**
     * Posts the event that LoginUsernameHelpDialog reacts to with dismiss.
     */
    public final void dismiss() {
        postResult(new LoginUsernameHelpDismissEvent());
    }

    public static final class LoginUsernameHelpDismissEvent {
    }
}

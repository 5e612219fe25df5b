package com.garlerio.smarthome.ui.initialsetup.login;

import app.ui.base.BaseViewModel;

public final class LoginPasswordHelpDialogViewModel extends BaseViewModel {
    /**
     * Posts the event that LoginPasswordHelpDialog reacts to with dismiss.
     */
    public final void dismiss() {
        postResult(new LoginPasswordHelpDismissEvent());
    }

    public static final class LoginPasswordHelpDismissEvent {
    }
}

package com.garlerio.smarthome.ui.initialsetup.login;

import app.ui.base.BaseViewModel;

public final class LoginHelpDialogViewModel extends BaseViewModel {
    /**
     * Posts the event that LoginHelpDialog reacts to with dismiss.
     */
    public final void dismiss() {
        postResult(new LoginHelpDismissEvent());
    }

    public static final class LoginHelpDismissEvent {
    }
}

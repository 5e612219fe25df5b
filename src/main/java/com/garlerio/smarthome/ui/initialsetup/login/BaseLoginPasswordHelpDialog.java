/*
 * Abstract dialog base that pairs the password help layout with LoginPasswordHelpDialogViewModel's
 * Kotlin class and presents it as a bottom sheet.
 */
package com.garlerio.smarthome.ui.initialsetup.login;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class BaseLoginPasswordHelpDialog extends BaseDialog {

    public BaseLoginPasswordHelpDialog() {
        super(R.layout.dialog_login_password_help, Reflection.getOrCreateKotlinClass(LoginPasswordHelpDialogViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

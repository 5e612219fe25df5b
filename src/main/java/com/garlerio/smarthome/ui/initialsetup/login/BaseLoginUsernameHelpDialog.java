/*
 * Abstract dialog base that pairs the username help layout with LoginUsernameHelpDialogViewModel's
 * Kotlin class and presents it as a bottom sheet.
 */
package com.garlerio.smarthome.ui.initialsetup.login;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class BaseLoginUsernameHelpDialog extends BaseDialog {

    public BaseLoginUsernameHelpDialog() {
        super(R.layout.dialog_login_username_help, Reflection.getOrCreateKotlinClass(LoginUsernameHelpDialogViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

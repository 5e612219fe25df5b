/*
 * Abstract dialog base that pairs the login help layout with LoginHelpDialogViewModel's Kotlin
 * class and presents it as a bottom sheet.
 */
package com.garlerio.smarthome.ui.initialsetup.login;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class BaseLoginHelpDialog extends BaseDialog {

    public BaseLoginHelpDialog() {
        super(R.layout.dialog_login_help, Reflection.getOrCreateKotlinClass(LoginHelpDialogViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

/*
 * Base for the device registration dialog: it hands BaseDialog the registration layout, the
 * DeviceRegistrationDialogViewModel class and bottom-sheet presentation.
 */
package com.garlerio.smarthome.ui.registration;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class DeviceRegistrationBaseDialog extends BaseDialog {

    public DeviceRegistrationBaseDialog() {
        super(R.layout.dialog_device_registration, Reflection.getOrCreateKotlinClass(DeviceRegistrationDialogViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

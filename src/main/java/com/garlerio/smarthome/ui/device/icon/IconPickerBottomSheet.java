/*
 * Base dialog for the icon picker that inflates dialog_icon_picker, binds IconPickerViewModel and
 * presents itself as a bottom sheet.
 */
package com.garlerio.smarthome.ui.device.icon;

import base.BaseDialog;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class IconPickerBottomSheet extends BaseDialog {
    public IconPickerBottomSheet() {
        super(R.layout.dialog_icon_picker, Reflection.getOrCreateKotlinClass(IconPickerViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
    }
}

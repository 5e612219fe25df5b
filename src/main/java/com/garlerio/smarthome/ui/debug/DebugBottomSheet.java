package com.garlerio.smarthome.ui.debug;

import app.ui.base.BaseBottomSheet;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

/**
 * Binds the debug menu layout to DebugViewModel and shows it as a bottom sheet.
 */
public abstract class DebugBottomSheet extends BaseBottomSheet {
    public DebugBottomSheet() {
        super(R.layout.dialog_debug, Reflection.getOrCreateKotlinClass(DebugViewModel.class),
                SheetType.BOTTOM_SHEET, true);
    }
}

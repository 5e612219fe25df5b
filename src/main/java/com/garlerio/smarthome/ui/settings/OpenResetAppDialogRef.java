/*
 * Bound no-argument function over a SettingsViewModel receiver. Invoking it calls confirmReset on
 * that receiver and returns Unit, and it serves as the reset button's click handler.
 */
package com.garlerio.smarthome.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OpenResetAppDialogRef extends FunctionReferenceImpl implements Function0 {
    OpenResetAppDialogRef(Object p1) {
        super(0, p1, SettingsViewModel.class, "openResetAppDialog", "openResetAppDialog()V", 0);
    }

    public final void openResetAppDialog2() {
        ((SettingsViewModel) receiver).confirmReset();
    }

    @Override
    public Object invoke() {
        openResetAppDialog2();
        return Unit.INSTANCE;
    }
}

package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import fritzboxscanui.BaseZenmeTecNotSupportedDialog;
import fritzboxscanui.ZenmeTecNotSupportedViewModel;

public final class ZenmeTecNotSupportedDialog extends BaseZenmeTecNotSupportedDialog {
    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        // Only this event type is handled here. All others go only to the base class.
        if (event instanceof ZenmeTecNotSupportedViewModel.NotSupportedHelpArguments) {
            R1();
        }
    }
}

/*
 * Dialog that dismisses itself when a NotSupportedHelpArguments event arrives. Every other event
 * goes only to the base class.
 */
package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import app.zenmetec.ZenmeTecViewModel2;

public final class ZenmeTecNotSupportedDialog extends app.zenmetec.ZenmeTecNotSupportedDialogBase {
    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        if (event instanceof ZenmeTecViewModel2.NotSupportedHelpArguments) {
            dismiss();
        }
    }
}

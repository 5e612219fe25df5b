package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import android.os.Bundle;


public final class ZenmeTecHelpDialog extends app.zenmetec.ZenmeTecHelpDialogBase {
    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        // Both events are handled independently.
        if (event instanceof ZenmeTecHelpViewModel.ZenmeTecHelpDismissEvent) {
            dismiss();
        } else if (event instanceof ZenmeTecHelpViewModel.ZenmeTecHelpUseIpAddressEvent) {
            // The result key and bundle key must equal ZenmeTecFragment.getResultKey. The
            // fragment checks only that the key is present.
            Bundle bundle = new Bundle();
            bundle.putString("ip_address", "ip_address");
            sendResult("ip_address", bundle);
        }
    }
}
